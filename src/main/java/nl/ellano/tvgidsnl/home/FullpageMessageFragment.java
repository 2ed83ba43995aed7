/*
 * Shows a one-time full-screen promotional message for a program or an article as a frameless
 * dialog. showIfNotShown fetches the message and, if Preferences has not recorded it, passes it as
 * a serializable argument to a new dialog. onCreateView reads it back, records it as shown, logs
 * the page view and fills the views. onClick then opens the trailer link, opens program or article
 * details, or closes the dialog. The same rule appears in all three places: a non-empty programId
 * other than "0" means a program, and anything else means an article.
 */
package nl.ellano.tvgidsnl.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.AnalyticsManager;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.data.Api;
import nl.ellano.tvgidsnl.data.model.Article;
import nl.ellano.tvgidsnl.data.model.FullPageMessage;
import nl.ellano.tvgidsnl.data.model.FullPageResponse;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.databinding.FragmentFullpageMessageBinding;
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity;
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullpageMessageFragment extends DialogFragment implements View.OnClickListener {
    public static final String ARG_MESSAGE = "fullPageMessage";

    private FullPageMessage fullPageMessage;
    private FragmentFullpageMessageBinding mBinding;

    /**
     * Fetches the current full-page message and shows it over the activity, unless its program
     * (or, without a program id, its article) was shown before. The dialog itself records it as
     * shown, so each message appears once.
     */
    public static void showIfNotShown(final FragmentActivity activity) {
        // The request is asynchronous, so by the time the callback runs the activity may be
        // finishing. The checks below cover that case.
        Api.INSTANCE.getApiService().getFullPage().enqueue(new Callback<FullPageResponse>() {
            @Override
            public void onResponse(Call<FullPageResponse> call, Response<FullPageResponse> response) {
                FullPageMessage message = response.body() != null ? response.body().getMessage() : null;
                // Showing a DialogFragment after the fragment manager has saved its state would
                // throw, so the message is dropped instead.
                if (message == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                // With programId "0" and an empty articleId, the message counts as shown and
                // nothing appears. With programId "" and articleId "12", the result depends on
                // whether article "12" is recorded in Preferences.
                boolean shown = !TextUtils.isEmpty(message.getProgramId()) && !"0".equals(message.getProgramId())
                        ? Preferences.isProgramShown(message.getProgramId())
                        : TextUtils.isEmpty(message.getArticleId()) || Preferences.isArticleShown(message.getArticleId());
                if (!shown) {
                    Bundle args = new Bundle();
                    args.putSerializable(ARG_MESSAGE, message);
                    FullpageMessageFragment fragment = new FullpageMessageFragment();
                    fragment.setArguments(args);
                    // ARG_MESSAGE doubles as the fragment tag, so the dialog can be found under
                    // that name.
                    fragment.show(activity.getSupportFragmentManager(), ARG_MESSAGE);
                }
            }

            // Network failures are ignored, so no message is shown and the user is not told.
            @Override
            public void onFailure(Call<FullPageResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host activity is a BaseActivity. The dialog gets no frame and uses
        // the transparent variant of the current theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, ((BaseActivity) getActivity()).getActualAppTheme().getTransparentThemeRes());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFullpageMessageBinding.inflate(inflater, container, false);

        mBinding.description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the line limit is computed once, at the first
                // layout pass.
                mBinding.description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The limit is the number of whole lines that fit the laid-out height, plus one.
                // For example, a height of 300px with a 40px line height gives 7, so
                // setMaxLines(8) is called and the text is cut off with an ellipsis at the end.
                int maxLines = (mBinding.description.getHeight()/mBinding.description.getLineHeight());
                mBinding.description.setMaxLines(maxLines + 1);
                mBinding.description.setEllipsize(TextUtils.TruncateAt.END);
            }
        });

        // The image clips to its own outline, so its shape follows the image's background or
        // outline provider.
        mBinding.image.setClipToOutline(true);

        mBinding.container.setClipToOutline(true);
        mBinding.container.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is the view's full bounds with corners rounded by 6dp converted to
                // pixels.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Utils.convertDpToPixel(6.0F));
            }
        });

        if (getArguments() != null) {
            // If the arguments are missing or hold no message, only the close button is wired and
            // the content stays empty.
            fullPageMessage = (FullPageMessage) getArguments().getSerializable(ARG_MESSAGE);
        }
        if (fullPageMessage != null) {
            // An empty or "0" programId means the message is about an article. The shown item is stored
            // in Preferences and the page view is logged with the matching parameter.
            if (!TextUtils.isEmpty(fullPageMessage.getProgramId()) && !"0".equals(fullPageMessage.getProgramId())) {
                Preferences.addShownProgram(fullPageMessage.getProgramId());
                AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.IN_APP_PUSH, AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.PROGRAM_TITLE, fullPageMessage.getTitle()));
            } else {
                Preferences.addShownArticle(fullPageMessage.getArticleId());
                AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.IN_APP_PUSH, AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.ITEM_TITLE, fullPageMessage.getTitle()));
            }
            mBinding.label.setText(fullPageMessage.getLabel());
            mBinding.trailer.setText(fullPageMessage.getPromoLabel());
            mBinding.title.setText(fullPageMessage.getTitle());
            mBinding.description.setText(fullPageMessage.getDescription());
            PicassoWrapper.loadImage(mBinding.image, fullPageMessage.getImage(), true, false);
            PicassoWrapper.loadImage(mBinding.logo, fullPageMessage.getThemedLogo(), false, false);
            String rating = fullPageMessage.getRating();
            // The rating is hidden first and shown again only when a non-empty rating string
            // exists.
            mBinding.rating.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(rating)) {
                mBinding.rating.setRating(fullPageMessage.getRating());
                mBinding.rating.setVisibility(View.VISIBLE);
            }
            mBinding.more.setText(fullPageMessage.getButtonLabel());
            // The trailer label is clickable and visible only when there is a promo URL to open.
            if (!TextUtils.isEmpty(fullPageMessage.getPromoUrl())) {
                mBinding.trailer.setOnClickListener(this);
                mBinding.trailer.setVisibility(View.VISIBLE);
            } else
                mBinding.trailer.setVisibility(View.GONE);
            mBinding.more.setOnClickListener(this);
        }
        mBinding.close.setOnClickListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the dialog comes back to the foreground, so this event can be
        // sent more than once per message.
        if (fullPageMessage != null) {
            // OSB Tracking
            OSB.INSTANCE.sendEvent(Category.Popup, Action.Shown, fullPageMessage.getTitle());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The animation style is set on the window attributes of the dialog created by the
        // superclass.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.trailer.getId()) {
            // The promo URL opens in whatever app handles ACTION_VIEW, and the dialog stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fullPageMessage.getPromoUrl())));
        } else if (v.getId() == mBinding.more.getId()) {
            // OSB Tracking
            OSB.INSTANCE.sendEvent(Category.Popup, Action.Clicked, fullPageMessage.getTitle());
            // This is the same program-versus-article rule as in showIfNotShown and onCreateView.
            Boolean isProgram = true;
            if (TextUtils.isEmpty(fullPageMessage.getProgramId()))
                isProgram = false;
            else if (fullPageMessage.getProgramId().compareTo("0") == 0)
                isProgram = false;
            if (isProgram) {
                // Builds a minimal Program from the message fields and passes it as both the
                // single-item list and the selected item.
                Program program = new Program();
                program.setDatabaseId(fullPageMessage.getProgramId());
                program.setTitle(fullPageMessage.getTitle());
                program.setDescription(fullPageMessage.getDescription());
                program.setImageUrl(fullPageMessage.getImage());
                ArrayList<Program> programList = new ArrayList<>();
                programList.add(program);
                ProgramDetailFragment.showNewInstance((BaseActivity) this.getActivity(), programList, program, AnalyticsManager.Screen.PROGRAM_DETAILS_IN_APP_PUSH, null);
            } else {
                // The article carries only title, image and id, which the detail screen receives
                // under the in-app push screen name.
                Article article = new Article();
                article.setTitle(fullPageMessage.getTitle());
                article.setImage(fullPageMessage.getImage());
                article.setArticleId(fullPageMessage.getArticleId());
                ArticleDetailActivity.startArticleDetailActivity(getActivity(), article, AnalyticsManager.Screen.PROGRAM_DETAILS_IN_APP_PUSH, null);
            }
        // The dialog closes after starting either detail screen.
        dismiss();
        } else if (v.getId() == mBinding.close.getId()) {
            dismiss();
        }
    }
}
