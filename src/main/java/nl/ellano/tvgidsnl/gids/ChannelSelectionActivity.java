/*
 * Lets the user choose which channels are shown and drag them into a new order, then sends both
 * choices to the server. setupList builds one flat list of cell models: an info text, then channel
 * rows separated by dividers. The adapter, the drag callback, the select-all toggle and
 * saveChannels all read and change that list in place. The listEdited flag decides whether leaving
 * asks for confirmation; drags and every selection change after the first set it. After a
 * successful save, the user is stored locally and RESULT_OK goes back to the activity that started
 * this screen for a result.
 */
package nl.ellano.tvgidsnl.gids;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Slide;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.BuildConfig;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Channel;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.databinding.ActivityChannelSelectionBinding;
import nl.ellano.tvgidsnl.gids.adapter.ChannelSelectionAdapter;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.gids.adapter.model.ChannelModel;
import nl.ellano.tvgidsnl.gids.adapter.model.TextModel;
import nl.ellano.tvgidsnl.helper.IconUtil;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel;

public class ChannelSelectionActivity extends BaseActivity<ActivityChannelSelectionBinding> implements View.OnClickListener, ChannelSelectionAdapter.SelectionChangeListener
{
    /**
     * Request code that both starter methods pass to startActivityForResult, so the calling
     * activity can tell this screen's result apart from others.
     */
    public static final int REQUEST_CODE_CHANNELS = 1;
    /**
     * Intent extra naming the channel the list should scroll to when it opens.
     */
    public static final String ARG_CHANNEL_ID = "channel_id";

    private List<BaseCellModel> mItems;
    private ChannelSelectionAdapter mAdapter;
    /**
     * True when every channel row is selected. onSelectionChanged recomputes it, and the toggle
     * uses it to decide between selecting and deselecting all.
     */
    private boolean allSelected;
    /**
     * Set once the order or selection has changed. It makes back and close ask before the changes
     * are discarded.
     */
    private boolean listEdited = false;
    /**
     * Lets the first onSelectionChanged call, made by setupList only to label the toggle, pass
     * without marking the list as edited.
     */
    private boolean firstLoop = true;
    /**
     * Read from the intent in onCreate, then used and cleared by setupList.
     */
    private String scrollToChannelId;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_channel_selection;
    }

    /**
     * Opens the screen with a scene transition and waits for a result under REQUEST_CODE_CHANNELS.
     * That result is RESULT_OK only after a successful save.
     */
    public static void startChannelSelectionActivity(Activity context)
    {
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle();
        Intent i = new Intent(context, ChannelSelectionActivity.class);
        context.startActivityForResult(i, REQUEST_CODE_CHANNELS, options);
    }

    /**
     * Like the method above, but also passes a channel id so the list opens scrolled to that
     * channel. A null or empty id means no scroll.
     */
    public static void startChannelSelectionActivity(Activity context, String channelID)
    {
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle();
        Intent i = new Intent(context, ChannelSelectionActivity.class);
        i.putExtra(ARG_CHANNEL_ID, channelID);
        context.startActivityForResult(i, REQUEST_CODE_CHANNELS, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setEnterTransition(new Slide(Gravity.BOTTOM));
        setExitTransition(new Slide(Gravity.BOTTOM));

        // The id must be read before setupList runs, because setupList performs the scroll.
        if(getIntent() != null)
        {
            scrollToChannelId = getIntent().getStringExtra(ARG_CHANNEL_ID);
        }

        setupList();
        initToolbar();
        // Clicks on the toggle arrive in onClick, which matches them by view id.
        mBinding.selectionToggle.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Clearing first keeps repeated calls from adding the done item twice.
        menu.clear();
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.channelselection_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void initToolbar()
    {
        setSupportActionBar(mBinding.toolbar);
        // The close icon replaces the usual up arrow. Its clicks arrive in onOptionsItemSelected
        // as android.R.id.home.
        getSupportActionBar().setHomeAsUpIndicator(IconUtil.getTintedDrawable(R.drawable.ic_close, R.attr.colorContentPrimary));
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed()
    {
        // Without edits the screen closes at once. Otherwise a dialog asks first; its negative
        // button only dismisses the dialog, so the user stays on the screen.
        if(!listEdited)
        {
            finishAfterTransition();
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.channel_selection_dialog_message)
                    .setNegativeButton(R.string.channel_selection_dialog_negative, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.channel_selection_dialog_positive, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            // Unlike the toolbar close, confirming here goes through the default
                            // back handling rather than finishAfterTransition.
                            ChannelSelectionActivity.super.onBackPressed();
                        }
                    })
                    .create()
                    .show();
        }
    }

    private void setupList()
    {
        mBinding.channelList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is given this same list, so the swaps and selection changes made below show
        // up once the adapter is notified.
        mItems = new ArrayList<>();
        mItems.add(new TextModel(getString(R.string.channel_selection_info)));
        mItems.add(new DividerModel(1));
        for(Channel channel : DataManager.getInstance().getAllChannelsSorted())
        {
            mItems.add(new ChannelModel(channel.clone()));
            mItems.add(new DividerModel(1));
        }

        // Example: with channels A and B the list is text, divider, A, divider, B, divider.
        // Removing the last entry leaves text, divider, A, divider, B. With no channels, the
        // divider after the info text is the one dropped.
        if(mItems.size() > 0)
            mItems.remove(mItems.size() - 1); //Remove last divider

        mAdapter = new ChannelSelectionAdapter(this, mItems, this);
        mBinding.channelList.setAdapter(mAdapter);

        //Setup drag & drop
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0)
        {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
            {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // Moves the dragged item one step at a time. Dragging from 2 to 5 swaps 2 with 3,
                // 3 with 4 and 4 with 5. The item lands at 5 and the rows in between shift up by
                // one, matching what notifyItemMoved reports.
                if(fromPosition < toPosition)
                {
                    for (int i = fromPosition; i < toPosition; i++)
                    {
                        Collections.swap(mItems, i, i + 1);
                    }
                }
                else
                {
                    for (int i = fromPosition; i > toPosition; i--)
                    {
                        Collections.swap(mItems, i, i - 1);
                    }
                }
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                // Any drag counts as an edit, even one that later brings the item back to its
                // first place.
                listEdited = true;
                return true;
            }

            // The constructor passed 0 as swipe directions, so no swipe gesture reaches here.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i)
            {

            }

        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.channelList);

        // Sets the toggle label for the starting selection. Because firstLoop is still true, this
        // call does not mark the list as edited.
        onSelectionChanged();

        if(!TextUtils.isEmpty(scrollToChannelId))
        {
            int indexToScrollTo = -1;
            // Linear search for the first channel row whose id matches, skipping rows that are not
            // channels. If none matches, the index stays -1 and no scroll happens.
            for(int i = 0; i < mItems.size(); i++)
            {
                BaseCellModel model = mItems.get(i);
                if(model instanceof ChannelModel)
                {
                    ChannelModel channelModel = (ChannelModel)model;
                    if(channelModel.getChannel().getChannelId().equals(scrollToChannelId))
                    {
                        indexToScrollTo = i;
                        break;
                    }
                }
            }
            if(indexToScrollTo >= 0)
                mBinding.channelList.scrollToPosition(indexToScrollTo);
            scrollToChannelId = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            // Same confirmation as back, but the positive button closes with the exit transition.
            if(!listEdited)
            {
                finishAfterTransition();
            }
            else
            {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.channel_selection_dialog_message)
                        .setNegativeButton(R.string.channel_selection_dialog_negative, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.channel_selection_dialog_positive, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                                finishAfterTransition();
                            }
                        })
                        .create()
                        .show();
            }
        }
        else if(item.getItemId() == R.id.menu_done)
        {
            // The save finishes the screen only later, when the server answers successfully.
            saveChannels();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v)
    {
        if(v.getId() == mBinding.selectionToggle.getId())
        {
            // If all channels were selected, every channel is set to not default; otherwise every
            // channel is set to default. The label and the edited flag are then updated, and the
            // whole list is redrawn.
            for(BaseCellModel model : mItems)
            {
                if(model instanceof ChannelModel)
                {
                    ((ChannelModel) model).getChannel().setDefault(!allSelected);
                }
            }
            onSelectionChanged();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectionChanged()
    {
        // Starts true and is cleared at the first channel row that is not selected. With no
        // channel rows it stays true, so the toggle offers to deselect all.
        allSelected = true;

        if(firstLoop)
            firstLoop = false;
        else
            listEdited = true; //After the first loop, we always assume that the list has been edited

        for(BaseCellModel model : mItems)
        {
            if(model instanceof ChannelModel)
            {
                if(!((ChannelModel)model).getChannel().isDefault())
                {
                    allSelected = false;
                    break;
                }
            }
        }

        if(allSelected)
            mBinding.selectionToggle.setText(getString(R.string.channel_deselect_all));
        else
            mBinding.selectionToggle.setText(getString(R.string.channel_select_all));
    }

    /**
     * Shows the spinner. It is posted with a delay so a quick save never shows it, and both
     * callbacks remove it.
     */
    private Runnable loadingRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            mBinding.loading.setVisibility(View.VISIBLE);
        }
    };

    private void saveChannels()
    {
        StringBuilder selectedIds = new StringBuilder();
        StringBuilder sortIds = new StringBuilder();

        ArrayList<Channel> sortedChannels = new ArrayList<>();

        // Walks the rows in display order. Every channel id goes into the sort string; only
        // selected ones go into the selection string. Example: A selected, B not, C selected gives
        // sort "A,B,C" and selection "A,C". A comma is added only when the builder already holds
        // text.
        for(BaseCellModel model : mItems)
        {
            if(model instanceof ChannelModel)
            {
                Channel channel = ((ChannelModel) model).getChannel();
                sortedChannels.add(channel);
                if(sortIds.length() > 0)
                    sortIds.append(",");
                sortIds.append(channel.getChannelId());
                if(channel.isDefault())
                {
                    if(selectedIds.length() > 0)
                        selectedIds.append(",");
                    selectedIds.append(channel.getChannelId());
                }
            }
        }

        // With no channel selected, nothing is sent and the error dialog below is shown instead.
        if(selectedIds.length() > 0)
        {
            User user = Preferences.getUser();
            // Without a stored user, a new User is created and sent with the two channel fields
            // set.
            if(user == null)
                user = new User();
            user.setChannels(selectedIds.toString());
            user.setChannelSort(sortIds.toString());

            // The spinner appears only when spinners are enabled in the build config and the
            // request takes longer than 1500 ms.
            if(BuildConfig.ENABLE_SPINNERS)
                mBinding.loading.postDelayed(loadingRunnable, 1500);

            // Final copy so the anonymous callback saves the same object that was sent.
            final User savedUser = user;
            NetworkManager.get().updateUser(user, new NetworkManager.ServiceCallback<Void>()
            {
                @Override
                public void onSuccess(Void result)
                {
                    // The guide reads the channels and their order from the stored user.
                    Preferences.saveUser(savedUser);
                    mBinding.loading.removeCallbacks(loadingRunnable);
                    mBinding.loading.setVisibility(View.GONE);

                    // Tells the activity that started this screen for a result that the channels
                    // changed.
                    setResult(Activity.RESULT_OK);
                    finishAfterTransition();
                }

                @Override
                public void onError(ServiceError error)
                {
                    new AlertDialog.Builder(ChannelSelectionActivity.this)
                            .setMessage(R.string.error_api)
                            .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();

                    // On failure the screen stays open with the edits kept in mItems, so done can
                    // be tapped again.
                    mBinding.loading.removeCallbacks(loadingRunnable);
                    mBinding.loading.setVisibility(View.GONE);
                }
            });
        }
        else
        {
            // Shown when no channel is selected; the screen stays open.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.channel_select_error_one)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }
}
