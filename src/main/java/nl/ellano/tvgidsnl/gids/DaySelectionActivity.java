/*
 * Shows a list of days to choose from and closes itself once the current day held by DataManager
 * changes. The adapter fills the list. The activity only watches the shared day observable, from
 * onCreate until onDestroy.
 */
package nl.ellano.tvgidsnl.gids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Day;
import nl.ellano.tvgidsnl.databinding.ActivityDaySelectionBinding;
import nl.ellano.tvgidsnl.decorator.DividerItemDecoration;
import nl.ellano.tvgidsnl.gids.adapter.DaySelectionAdapter;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.IconUtil;

public class DaySelectionActivity extends BaseActivity<ActivityDaySelectionBinding>
{
    /**
     * Guards against closing on the first callback. A LiveData observer gets the already stored
     * value as soon as it starts, so only changes after that should count.
     */
    private boolean firstChangeIgnored = false;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_day_selection;
    }

    public static void startDaySelectionActivity(Activity context)
    {
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle();
        Intent i = new Intent(context, DaySelectionActivity.class);
        context.startActivity(i, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setEnterTransition(new Slide(Gravity.BOTTOM));
        setExitTransition(new Slide(Gravity.BOTTOM));

        // Every call after the first closes the screen. If no day is stored yet, the first real
        // change is the one skipped, and a second change is needed to close.
        DataManager.getInstance().getCurrentDayObservable().observe(this, new Observer<Day>()
        {
            @Override
            public void onChanged(Day day)
            {
                if(firstChangeIgnored)
                {
                    finishAfterTransition();
                }
                else
                {
                    firstChangeIgnored = true;
                }

            }
        });

        mBinding.dayList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.dayList.addItemDecoration(new DividerItemDecoration(this, ColorUtil.resolveColor(R.attr.colorDivider), null));
        mBinding.dayList.setAdapter(new DaySelectionAdapter(this));

        initToolbar();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removes the observer added in onCreate.
        DataManager.getInstance().getCurrentDayObservable().removeObservers(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            // The close icon finishes with the exit slide; the default handling still runs
            // afterwards.
            finishAfterTransition();
        }

        return super.onOptionsItemSelected(item);
    }

    private void initToolbar()
    {
        setSupportActionBar(mBinding.toolbar);
        // Tinted close icon used as the home button, handled as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setHomeAsUpIndicator(IconUtil.getTintedDrawable(R.drawable.ic_close, R.attr.colorContentPrimary));
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
