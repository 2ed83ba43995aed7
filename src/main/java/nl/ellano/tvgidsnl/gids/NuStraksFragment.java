/*
 * Shows a "now and next" list of default channels under a horizontal timeline of hour cells that
 * covers one guide day from 05:00 to 05:00. Scrolling the timeline, or dragging sideways on the
 * channel list, changes the pixel offset currentScroll. That offset is turned into a time, which
 * goes to the adapter and, once scrolling stops, to DataManager in seconds. An observer on the
 * current day clears the rows and reloads them through NetworkManager, with ad rows inserted at
 * fixed indices. A "now" indicator and the host's prime-time button follow the scroll position and
 * are reported through FragmentInteractionInterface.
 */
package nl.ellano.tvgidsnl.gids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.ads.Ad;
import nl.ellano.tvgidsnl.ads.AdSlot;
import nl.ellano.tvgidsnl.ads.model.AdModel;
import nl.ellano.tvgidsnl.analytics.AnalyticsManager;
import nl.ellano.tvgidsnl.analytics.ComScoreUtil;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Channel;
import nl.ellano.tvgidsnl.data.model.ChannelResponse;
import nl.ellano.tvgidsnl.data.model.Day;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.databinding.FragmentNuStraksBinding;
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment;
import nl.ellano.tvgidsnl.ext.RecyclerViewExtKt;
import nl.ellano.tvgidsnl.gids.adapter.NuStraksAdapter;
import nl.ellano.tvgidsnl.gids.adapter.TimelineAdapter;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.gids.adapter.model.HorizontalPaddingModel;
import nl.ellano.tvgidsnl.gids.adapter.model.NuStraksModel;
import nl.ellano.tvgidsnl.gids.adapter.model.TimeModel;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.IconUtil;

public class NuStraksFragment extends BaseFragment<FragmentNuStraksBinding> implements NuStraksAdapter.NuStraksInteractor {
    /**
     * The adapter is given this same list instance in setupList, and it is only changed in place
     * (clear/add plus notifyDataSetChanged). Any reassignment must happen before setupList, as
     * onCreateView does.
     */
    private List<BaseCellModel> mItems = new ArrayList<>();

    private NuStraksAdapter mAdapter;
    private FragmentInteractionInterface mFragmentInteractionInterface;
    /**
     * Filled in setupTimeLine and read by positionNowButton, so it is null until the timeline has
     * been set up.
     */
    private DisplayMetrics displayMetrics;

    /**
     * Horizontal offset of the timeline in pixels, built by summing dx in onScrolled and clamped
     * to 0..getMaximumX(); every time shown in the list is derived from it.
     */
    private int currentScroll;
    /**
     * Pixel offset of the current clock time on the timeline, computed by determineNowPosition on
     * each onResume.
     */
    private int nowPosition;
    /**
     * True while the selected time is an hour or more away from 21:00. Both prime-time button
     * paths check it, so the button stays hidden near prime time.
     */
    private boolean shouldShowPrimetime = true;

    /**
     * Ad indices are applied in ascending order, so each one counts the ads already inserted: the
     * ads land after the 3rd, 7th and 11th channel.
     */
    private final int adPosition1 = 3;
    private final int adPosition2 = 8;
    private final int adPosition3 = 13;

    /**
     * Optional; every use of the interface is null-checked, so without it loader, prime-time and
     * channel callbacks are simply skipped.
     */
    public void setFragmentInteractionInterface(FragmentInteractionInterface fragmentInteractionInterface) {
        mFragmentInteractionInterface = fragmentInteractionInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // pre-cache banner config
        preFetchAdConfig();

        View root = super.onCreateView(inflater, container, savedInstanceState);
        mItems = new ArrayList<>();
        setupList();
        setupTimeLine();
        // Registers the day observer, which fills the list for the current day.
        addObserver();

        // only move one direction at a time
        binding.channelList.setOnTouchListener(new View.OnTouchListener() {
            float initialX = -1;
            float initialY = -1;
            float lastX = -1;
            boolean isMovingHorizontally = false;
            boolean isMovingVertically = false;
            boolean touchingAd = false;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        float x = motionEvent.getRawX();
                        float y = motionEvent.getRawY();

                        // Start of a gesture: the origin and whether it began over an ad row are
                        // fixed once for the whole gesture.
                        if (initialX == -1) {
                            initialX = x;
                            initialY = y;
                            touchingAd = isAdView(x, y);
                        }

                        // On the first MOVE lastX is still -1 and difX is meaningless. That event
                        // has zero distance from the origin just set, though, so it returns at the
                        // threshold check and never reaches scrollBy.
                        final float difX = lastX - x;
                        lastX = x;

                        // Distances are measured from the gesture origin, not the previous event,
                        // so slow drifts still add up past the threshold.
                        float absMoveX = Math.abs(x - initialX);
                        float absMoveY = Math.abs(y - initialY);

                        // only move 1 axis at a time to prevent flickering
                        if (!(absMoveX > 10 || absMoveY > 10) && !isMovingHorizontally && !isMovingVertically) {
                            return false;
                        }
                        // Once an axis is locked it stays locked for the gesture. For example, 30
                        // px sideways and 12 px down locks horizontal. Moving the finger 20 px
                        // left then gives difX = 20 and scrolls the timeline forward 20 px.
                        if ((absMoveX > absMoveY && !isMovingVertically) || isMovingHorizontally) {
                            // Over an ad row, sideways drags are not consumed and no axis is
                            // locked, so the ad view keeps handling them.
                            if (!touchingAd) {
                                isMovingHorizontally = true;
                                binding.timeSelection.scrollBy((int) difX, 0);
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            // Vertical lock returns false so the RecyclerView does its own
                            // vertical scrolling.
                            isMovingVertically = true;
                            return false;
                        }

                    case MotionEvent.ACTION_UP:
                        // fall through
                    case MotionEvent.ACTION_CANCEL:
                        // The release is consumed only after a horizontal drag, so the row under
                        // the finger does not also see it as a click.
                        boolean consume = isMovingHorizontally;
                        isMovingHorizontally = false;
                        isMovingVertically = false;
                        initialX = -1;
                        initialY = -1;
                        lastX = -1;
                        touchingAd = false;
                        return consume;


                }
                return false;
            }
        });
        return root;
    }

    /**
     * True when the list row under the point contains an ad_wrapper view; false when there is no
     * row there.
     */
    private boolean isAdView(float x, float y) {
        View v = binding.channelList.findChildViewUnder(x, y);
        if (v != null) {
            // todo set tag on ad container
            View hasWrapper = v.findViewById(R.id.ad_wrapper);
            return hasWrapper != null;
        }
        return false;
    }

    private MotionEvent getCancel(float x, float y) {
        long time = SystemClock.uptimeMillis();
        return MotionEvent.obtain(
                time,
                SystemClock.uptimeMillis() + 100L,
                MotionEvent.ACTION_CANCEL,
                x,
                y,
                0
        );
    }

    public void removeObserver() {
        DataManager.getInstance().getCurrentDayObservable().removeObserver(observer);
    }

    public void addObserver() {
        DataManager.getInstance().getCurrentDayObservable().observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DataManager.getInstance().getCurrentDayObservable().removeObservers(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page view is tagged with the analytics name of the selected day.
        AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.NU_STRAKS, AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.WHEN, DataManager.getInstance().getCurrentDay().getAnalyticsName()));
        ComScoreUtil.setView(ComScoreUtil.EventType.INDEX, ComScoreUtil.Screens.NOW_AND_NEXT, "");

        if (getActivity() instanceof BaseActivity) {
            setLogo(IconUtil.resolveDrawable(R.attr.iconToolbarLogo));
        }


        // Runs before the layout callback below, so nowPosition is current when scrollToTime calls
        // positionNowButton.
        determineNowPosition();

        // Waits for the timeline's first layout so scrolling has real sizes. The listener removes
        // itself, so it fires once per onResume. The 500 ms delay may outlive the fragment, hence
        // the isAttached check.
        binding.timeSelection.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.timeSelection.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new Handler().postDelayed(() -> {
                    // hidden before its first layout (the guide opened on a channel), it keeps the time
                    if (isAttached && !isHidden()) {
                        Calendar now = DataManager.getInstance().getNow();
                        // DataManager keeps the time in seconds (see the idle handler in
                        // setupTimeLine), so the last selected time is restored here rather than
                        // the clock time.
                        now.setTimeInMillis(DataManager.getInstance().getTime() * 1000L);
                        scrollToTime(now);
                    }
                }, 500);
            }
        });
    }

    /**
     * On a day change the now indicator is shown only for today. The rows are cleared and redrawn
     * before loading so the old day's programs are not shown under the loader; loadProgram's
     * callbacks hide the loader again.
     */
    private Observer<Day> observer = new Observer<Day>() {
        @Override
        public void onChanged(Day day) {
            if (isAttached && binding != null) {
                if (DataManager.getInstance().getCurrentDay() == Day.TODAY) {
                    binding.nowIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.nowIndicator.setVisibility(View.GONE);
                }
                mItems.clear();
                mAdapter.notifyDataSetChanged();
                if (mFragmentInteractionInterface != null) {
                    mFragmentInteractionInterface.onShowLoader();
                }
                loadProgram(day);
            }
        }
    };

    /**
     * Requests the R1 ad config with no callback, only to warm it up before the ad rows are bound.
     */
    private void preFetchAdConfig() {
        NetworkManager.get().getAdConfig(Ad.NU_STRAKS, AdSlot.R1.getSlot(), null, null, null);
    }

    /**
     * Builds the rows for a day. Only channels marked default become rows, then ads are inserted,
     * the adapter is refreshed and the timeline's time is applied to the new models. The callbacks
     * check isAttached because the request can finish after the fragment is gone. On error the
     * list stays empty and only the loader is hidden.
     */
    private void loadProgram(Day day) {
        NetworkManager.get().getPrograms(day, null, new NetworkManager.ServiceCallback<ChannelResponse>() {
            @Override
            public void onSuccess(ChannelResponse result) {
                if (isAttached) {
                    mItems.clear();
                    OSBPageView.NuStraks.send(result.getMeta());
                    for (Channel channel : result.getChannels()) {
                        if (channel.isDefault()) {
                            mItems.add(new NuStraksModel(channel, day));
                        }
                    }

                    // some ad slots on the list
                    int channelsFound = mItems.size();
                    // Example: 10 channels pass the adPosition2 test, so R1 goes to index 3 and R2
                    // to index 8, giving 12 rows. With 2 channels no ad is added.
                    if (channelsFound >= adPosition3) {
                        mItems.add(adPosition1, new AdModel(Ad.NU_STRAKS, AdSlot.R1, null, null));
                        mItems.add(adPosition2, new AdModel(Ad.NU_STRAKS, AdSlot.R2, null, null));
                        mItems.add(adPosition3, new AdModel(Ad.NU_STRAKS, AdSlot.R3, null, null));

                    } else if (channelsFound >= adPosition2) {
                        mItems.add(adPosition1, new AdModel(Ad.NU_STRAKS, AdSlot.R1, null, null));
                        mItems.add(adPosition2, new AdModel(Ad.NU_STRAKS, AdSlot.R2, null, null));

                    } else if (channelsFound >= adPosition1) {
                        mItems.add(adPosition1, new AdModel(Ad.NU_STRAKS, AdSlot.R1, null, null));
                    }

                    mAdapter.notifyDataSetChanged();

                    // New models start without a selection, so the time matching the current
                    // timeline offset is pushed to them.
                    Calendar calendar = getSelectedTime(currentScroll);
                    mAdapter.setSelectedTime(calendar);
                    if (mFragmentInteractionInterface != null) {
                        mFragmentInteractionInterface.onHideLoader();
                    }
                    RecyclerViewExtKt.sendImpressionTrackingMulti(binding.channelList);
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (isAttached && mFragmentInteractionInterface != null) {
                    mFragmentInteractionInterface.onHideLoader();
                }
            }
        });
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setInitialPrefetchItemCount(2);
        binding.channelList.setLayoutManager(layoutManager);
        // The adapter shares mItems by reference and calls back into this fragment for clicks.
        mAdapter = new NuStraksAdapter(requireContext(), mItems, this);
        binding.channelList.setAdapter(mAdapter);
        RecyclerViewExtKt.observeImpressionTrackingPreconditionsMulti(binding.channelList);
    }

    private void setupTimeLine() {
        binding.timeSelection.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<BaseCellModel> dates = new ArrayList<>();
        TimelineAdapter adapter = new TimelineAdapter(getContext(), dates);
        binding.timeSelection.setAdapter(adapter);

        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Padding of half the screen minus half a cell lets the first and last hour cells scroll
        // to the centre. Example: 1080 px wide and 120 px cells give 540 - 60 = 480 px.
        int padding = (displayMetrics.widthPixels / 2) - (getResources().getDimensionPixelSize(R.dimen.timebar_cell_width) / 2);

        dates.add(new HorizontalPaddingModel(padding));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);

        // Each pass resets the hour to 5 and then adds i, so i = 24 rolls over to 05:00 again.
        // Only the formatted time is used, so the date drifting as hours wrap does not matter.
        for (int i = 0; i < 25; i++) {
            calendar.set(Calendar.HOUR_OF_DAY, 5);
            calendar.add(Calendar.HOUR_OF_DAY, i);
            TimeModel timeModel = new TimeModel(DateUtils.getFormattedDate(calendar.getTime(), DateUtils.getTIME_FORMAT(), false));
            timeModel.setFirstItem(i == 0);
            timeModel.setLastItem(i == 24);
            dates.add(timeModel);
        }

        dates.add(new HorizontalPaddingModel(padding));
        adapter.notifyDataSetChanged();

        // On the channel list, any scroll hides the prime-time button. When scrolling stops and
        // the last movement was upward (dy < 0), it is shown again after 500 ms, but only if
        // shouldShowPrimetime still allows it.
        binding.channelList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int mLastScrollY = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLastScrollY < 0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mFragmentInteractionInterface != null && shouldShowPrimetime) {
                                    mFragmentInteractionInterface.onShowPrimetimeButton();
                                }
                            }
                        }, 500);
                    }
                } else {
                    if (mFragmentInteractionInterface != null) {
                        mFragmentInteractionInterface.onHidePrimetimeButton();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastScrollY = dy;
            }
        });

        // Drives the selected time: each scroll step updates currentScroll, the now indicator, the
        // list and the prime-time state. When scrolling stops the time is stored and a filter
        // event is sent only if the timeline actually moved since the last stop.
        binding.timeSelection.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean logEvent = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Calendar calendar = getSelectedTime(currentScroll);
                    // Stored in seconds; onResume multiplies by 1000 to restore it.
                    DataManager.getInstance().setTime(calendar.getTimeInMillis() / 1000);
                    mAdapter.setSelectedTime(calendar);

                    if (logEvent) {
                        OSB.INSTANCE.sendEvent(Category.Filter, Action.Tijd);
                    }

                    logEvent = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                logEvent = true;

                currentScroll += dx;
                if (currentScroll < 0) {
                    currentScroll = 0;
                }
                // Clamping keeps the offset within the 24 hours of the guide day even if summed
                // deltas overshoot at the padded ends.
                if (currentScroll > getMaximumX()) {
                    currentScroll = (int) getMaximumX();
                }

                positionNowButton();

                Calendar calendar = getSelectedTime(currentScroll);
                mAdapter.setSelectedTime(calendar);

                // Prime time is 21:00 of the selected guide day. Before 05:00 the clock still
                // belongs to the previous guide day, hence the minus one day.
                Calendar primeTime = DataManager.getInstance().getNow();
                if (primeTime.get(Calendar.HOUR_OF_DAY) < 5) {
                    primeTime.add(Calendar.DATE, -1);
                }
                primeTime.add(Calendar.DATE, DataManager.getInstance().getCurrentDay().getNumber());
                primeTime.set(Calendar.HOUR_OF_DAY, 21);
                primeTime.set(Calendar.MINUTE, 0);
                primeTime.set(Calendar.SECOND, 0);

                // Within one hour (3,600,000 ms) the button hides. Example: 20:15 is 45 minutes
                // away, so hidden; 19:30 is 90 minutes away, so shown. Callbacks fire only when
                // the flag flips, not on every scroll step.
                if (Math.abs(calendar.getTimeInMillis() - primeTime.getTimeInMillis()) < 1000 * 60 * 60) {
                    if (shouldShowPrimetime) {
                        shouldShowPrimetime = false;
                        if (mFragmentInteractionInterface != null) {
                            mFragmentInteractionInterface.onHidePrimetimeButton();
                        }
                    }
                } else {
                    if (!shouldShowPrimetime) {
                        shouldShowPrimetime = true;
                        if (mFragmentInteractionInterface != null) {
                            mFragmentInteractionInterface.onShowPrimetimeButton();
                        }
                    }
                }
            }
        });

        binding.nowIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTime();
                binding.indicatorRight.setVisibility(View.GONE);
                binding.indicatorLeft.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Moves the now indicator by the gap between the clock-time offset and the scroll offset. If
     * the gap is more than half the screen minus half the indicator's maximum width, it is clamped
     * there and an arrow shows which side the clock time lies. Example: 1080 px screen and 200 px
     * maximum give a 440 px clamp. nowPosition 3000 and currentScroll 1000 give 2000, so it is
     * clamped to 440 and the right arrow is shown.
     */
    private void positionNowButton() {
        if (!isAttached) {
            return;
        }
        int screenWidth = displayMetrics.widthPixels;
        int clampDistance = (screenWidth / 2) - getResources().getDimensionPixelSize(R.dimen.now_indicator_max) / 2;
        int translationX = nowPosition - currentScroll;
        if (Math.abs(translationX) > clampDistance) {
            if (translationX > 0) {
                translationX = clampDistance;
            } else {
                translationX = -clampDistance;
            }
            if (translationX > 0) {
                binding.indicatorRight.setVisibility(View.VISIBLE);
                binding.indicatorLeft.setVisibility(View.GONE);
            } else {
                binding.indicatorRight.setVisibility(View.GONE);
                binding.indicatorLeft.setVisibility(View.VISIBLE);
            }
        } else {
            binding.indicatorRight.setVisibility(View.GONE);
            binding.indicatorLeft.setVisibility(View.GONE);
        }
        binding.nowIndicator.setTranslationX(translationX);
    }

    private void setCurrentTime() {
        scrollToTime(DataManager.getInstance().getNow());
    }

    /**
     * Pixel span of 24 hours, one cell width per hour. Example: 120 px cells give 2880 px, so 1 px
     * is half a minute.
     */
    private float getMaximumX() {
        return getResources().getDimensionPixelSize(R.dimen.timebar_cell_width) * 24f;
    }

    /**
     * Both now and the 05:00 guide-day start are shifted by the same day number, so the offsets
     * cancel. The result is minutes since today's guide-day start, scaled to pixels. Example: at
     * 14:30 that is 570 min × 2880/1440 = 1140 px. At 02:00 the start is the previous day's 05:00,
     * so 1260 min.
     */
    private void determineNowPosition() {
        if (isAttached) {
            Calendar now = DataManager.getInstance().getNow();
            now.add(Calendar.DATE, DataManager.getInstance().getCurrentDay().getNumber());
            Calendar startTime = DataManager.getInstance().getNow();
            if (startTime.get(Calendar.HOUR_OF_DAY) < 5) {
                startTime.add(Calendar.DATE, -1);
            }
            startTime.set(Calendar.MINUTE, 0);
            startTime.set(Calendar.SECOND, 0);
            startTime.set(Calendar.MILLISECOND, 0);
            startTime.set(Calendar.HOUR_OF_DAY, 5);
            startTime.add(Calendar.DATE, DataManager.getInstance().getCurrentDay().getNumber());
            long seconds = (now.getTimeInMillis() - startTime.getTimeInMillis()) / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            nowPosition = (int) (minutes * ((getMaximumX() - 0) / (60 * 24)));
        }
    }

    /**
     * Turns a time into a pixel offset from the guide-day start and scrolls by its difference from
     * currentScroll. The actual position then comes from onScrolled, which also clamps it. Posting
     * runs the scroll after the current layout pass.
     */
    private void scrollToTime(Calendar time) {
        Calendar startTime = DataManager.getInstance().getNow();
        if (startTime.get(Calendar.HOUR_OF_DAY) < 5) {
            startTime.add(Calendar.DATE, -1);
        }
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        startTime.set(Calendar.HOUR_OF_DAY, 5);
        startTime.add(Calendar.DATE, DataManager.getInstance().getCurrentDay().getNumber());
        long seconds = (time.getTimeInMillis() - startTime.getTimeInMillis()) / 1000;
        long minutes = seconds / 60;
        float nowX = minutes * ((getMaximumX() - 0) / (60 * 24));
        // Seconds left on time are dropped by the integer division to minutes, so targets snap to
        // whole minutes.
        int scrollX = (int) (nowX - currentScroll);
        binding.timeSelection.post(new Runnable() {
            @Override
            public void run() {
                binding.timeSelection.smoothScrollBy(scrollX, 0);
                mAdapter.setSelectedTime(time);
                positionNowButton();
            }
        });

    }

    /**
     * Inverse of scrollToTime: minutes = 1440 × offset / getMaximumX(), rounded up and added to
     * 05:00 of the selected guide day. Example: offset 1141 with a 2880 px span gives 570.5,
     * rounded to 571 minutes, which is 14:31. The parameter shadows the field of the same name.
     */
    private Calendar getSelectedTime(int currentScroll) {
        float maxTime = 1440;
        float minX = 0;
        float maxX = getMaximumX();
        float currentX = 1f * (currentScroll - minX);
        float currentMinutes = maxTime / (maxX - minX) * currentX;
        Calendar startTime = DataManager.getInstance().getNow();
        if (startTime.get(Calendar.HOUR_OF_DAY) < 5) {
            startTime.add(Calendar.DATE, -1);
        }
        startTime.set(Calendar.HOUR_OF_DAY, 5);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        startTime.add(Calendar.DATE, DataManager.getInstance().getCurrentDay().getNumber());
        startTime.add(Calendar.MINUTE, (int) Math.ceil(currentMinutes));
        return startTime;
    }

    /**
     * Scrolls to 21:00 of the selected guide day, using the same before-05:00 rule as the other
     * time calculations.
     */
    public void showPrimeTime() {
        Calendar primeTime = DataManager.getInstance().getNow();
        if (primeTime.get(Calendar.HOUR_OF_DAY) < 5) {
            primeTime.add(Calendar.DATE, -1);
        }
        primeTime.set(Calendar.MINUTE, 0);
        primeTime.set(Calendar.HOUR_OF_DAY, 21);
        primeTime.add(Calendar.DATE, DataManager.getInstance().getCurrentDay().getNumber());
        scrollToTime(primeTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers a reload of the current day, clearing the
        // rows first so stale programs are not shown.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mItems.clear();
            mAdapter.notifyDataSetChanged();
            loadProgram(DataManager.getInstance().getCurrentDay());
        }
    }

    @Override
    public void onProgramClicked(Program program, String channelId) {
        ArrayList<Program> programs = new ArrayList<>();
        for (BaseCellModel baseCellModel : mItems) {
            if (baseCellModel instanceof NuStraksModel) {
                NuStraksModel nuStraksModel = (NuStraksModel) baseCellModel;
                if (nuStraksModel.getChannel().getChannelId().equals(channelId)) {
                    programs.addAll(nuStraksModel.getChannel().getPrograms(nuStraksModel.getDay()));
                }
            }

        }

        ProgramDetailFragment.showNewInstance((BaseActivity) getActivity(), programs, program, AnalyticsManager.Screen.PROGRAM_DETAILS_ELLANO, ComScoreUtil.Screens.NOW_AND_NEXT);


    }

    @Override
    public void onShowChannel(String searchText) {
        if (mFragmentInteractionInterface != null) {
            mFragmentInteractionInterface.onShowChannel(searchText);
            mFragmentInteractionInterface.onShowChannelTab(true);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_nu_straks;
    }

    /**
     * Implemented by the host. onShowLoader and onHideLoader are paired around each load, and the
     * prime-time methods follow the scroll rules above.
     */
    public interface FragmentInteractionInterface {

        void onShowChannel(String str);

        void onShowChannelTab(Boolean isSearch);

        void onShowLoader();

        void onHideLoader();

        void onShowPrimetimeButton();

        void onHidePrimetimeButton();
    }
}
