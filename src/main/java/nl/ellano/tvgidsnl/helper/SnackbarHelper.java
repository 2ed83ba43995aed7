/*
 * Shows long, swipeable custom snackbars for a program or an article. Each one inflates the
 * reminder layout, fills the text and a clipped image, and opens the matching detail screen on
 * tap. For a program the start time is fetched first, so the snackbar appears only after the
 * details request returns. Its title then gives the minutes until the start, or a generic "soon"
 * text.
 */
package nl.ellano.tvgidsnl.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.AnalyticsManager;
import nl.ellano.tvgidsnl.analytics.ComScoreUtil;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Article;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.ProgramDetail;
import nl.ellano.tvgidsnl.databinding.SnackbarReminderBinding;
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity;
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment;

public class SnackbarHelper {

	public static void showReminderForProgram(final Program program, final View parent, final Activity activity) {
		NetworkManager.get().getProgramDetails(program.getDatabaseId(), new NetworkManager.ServiceCallback<ProgramDetail>() {
			@Override
			public void onSuccess(ProgramDetail object) {
				// The start time is in seconds. The millisecond difference is divided by 60000
				// with truncation, so 330000 ms ahead gives 5 and 30000 ms past the start gives 0.
				// Any exception, such as a parse failure, falls back to -1.
				try {
					long now = DataManager.getInstance().getNow().getTimeInMillis();
					long start = Long.parseLong(object.getStartTime()) * 1000L;
					long diff = start - now;
					long diffInMinutes = diff / (60 * 1000);

					showProgramNotification(program, parent, activity, diffInMinutes);
				} catch (Exception e) {
					showProgramNotification(program, parent, activity, -1);
				}
			}

			@Override
			public void onError(ServiceError error) {
				showProgramNotification(program, parent, activity, -1);
			}
		});
	}

	private static void showProgramNotification(final Program program, final View parent, final Activity activity, long diffInMinutes) {
		SnackbarReminderBinding binding = SnackbarReminderBinding.inflate(LayoutInflater.from(activity));
		// Only a negative value selects the generic title. That means a failed request, an
		// exception, or a start at least a full minute in the past.
		if (diffInMinutes >= 0) {
			binding.title.setText(activity.getString(R.string.notification_program_start_title, diffInMinutes));
		} else {
			binding.title.setText(R.string.notification_program_start_title_soon);
		}
		binding.subtitle.setText(program.getTitle());
		binding.image.setClipToOutline(true);
		PicassoWrapper.loadImage(binding.image, program.getFixedImageUrl(), false, false);

		// The tap handler casts the activity to BaseActivity, so callers must pass one. The detail
		// screen receives a one-element list holding only this program.
		binding.getRoot().setOnClickListener(v -> {
			ArrayList<Program> list = new ArrayList<>();
			list.add(program);
			ProgramDetailFragment.showNewInstance((BaseActivity) activity, list, program, AnalyticsManager.Screen.PROGRAM_DETAILS, ComScoreUtil.Screens.HOME);
		});
		CustomSnackbar.Builder(activity).duration(CustomSnackbar.LENGTH.LONG).swipe(true).view(binding.getRoot()).build(parent).show();
	}

	/**
	 * Needs no network call and sets no subtitle; the title line shows the article's own title.
	 */
	public static void showArticleNotification(final Article article, final View parent, final Activity activity) {
		SnackbarReminderBinding binding = SnackbarReminderBinding.inflate(LayoutInflater.from(activity));
		binding.title.setText(article.getTitle());
		binding.image.setClipToOutline(true);
		PicassoWrapper.loadImage(binding.image, article.getImageUrl(), false, false);

		binding.getRoot().setOnClickListener(v -> ArticleDetailActivity.startArticleDetailActivity((BaseActivity) activity, article, AnalyticsManager.Screen.TIP_DETAILS, ComScoreUtil.Screens.HOME));
		CustomSnackbar.Builder(activity).duration(CustomSnackbar.LENGTH.LONG).swipe(true).view(binding.getRoot()).build(parent).show();
	}
}
