/*
 * Shows one article in full: header image, title, trailer button, rating, intro and body rendered
 * as HTML in two WebViews, an optional on-demand button, and a list of related articles. Each
 * launch or new intent reads the Article and two analytics screen names from extras, resets the
 * scroll, fetches the save state and starts loading. Loading runs as a chain in which each step
 * starts the next from its own completion callback: detail request, header image, header content,
 * intro page, body page, supplier lookup, read-more list. The loading indicator is hidden only at
 * the end of that chain or when the detail request fails. The activity also handles the save and
 * share buttons as their click listener.
 */
package nl.ellano.tvgidsnl.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityOptionsCompat;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.analytics.AnalyticsManager;
import nl.ellano.tvgidsnl.analytics.ComScoreUtil;
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Article;
import nl.ellano.tvgidsnl.data.model.ArticleDetail;
import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.data.model.Supplier;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.databinding.ActivityArticleDetailBinding;
import nl.ellano.tvgidsnl.databinding.LayoutArticleItemBinding;
import nl.ellano.tvgidsnl.databinding.LayoutDividerBinding;
import nl.ellano.tvgidsnl.helper.IconUtil;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.helper.SaveHelper;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity;

import timber.log.Timber;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> implements View.OnClickListener {

    /**
     * The article from the latest intent; save and share use it rather than the fetched detail.
     */
    private Article mArticle;
    private AtomicBoolean canStart = new AtomicBoolean(true);
    private AnalyticsManager.Screen analyticsScreen;
    private ComScoreUtil.Screens comscoreScreen;


    /**
     * The article and both screen names go into extras, the screens as strings. A null comscore
     * screen is sent as an empty string, which onNewIntent turns back into null. analyticsScreen
     * must not be null, since toString is called on it. The activity is started for result with
     * request code 1 and a scene transition bundle.
     */
    public static void startArticleDetailActivity(Activity activity, Article article, AnalyticsManager.Screen analyticsScreen, ComScoreUtil.Screens comscoreScreen) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("article", article);
        extras.putString("analyticsScreen", analyticsScreen.toString());
        extras.putString("comscoreScreen", comscoreScreen == null ? "" : comscoreScreen.toString());
        intent.putExtras(extras);
        activity.startActivityForResult(intent, 1, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnterTransition(new Slide(Gravity.RIGHT));
        setExitTransition(new Slide(Gravity.RIGHT));

        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(IconUtil.getTintedDrawable(R.drawable.ic_back, R.attr.colorContentPrimary));

        mBinding.article.setWebChromeClient(new WebChromeClient());
        // JavaScript is enabled in both WebViews, which render HTML fetched from the network and
        // wrapped in a local template.
        mBinding.article.getSettings().setJavaScriptEnabled(true);
        mBinding.articleIntro.setWebChromeClient(new WebChromeClient());
        mBinding.articleIntro.getSettings().setJavaScriptEnabled(true);
        mBinding.share.setOnClickListener(this);
        mBinding.save.setOnClickListener(this);

        // The launch intent is handled the same way as a new one.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reset to the top, because when an existing instance receives a new intent the previous
        // article's scroll position would otherwise remain.
        mBinding.scroller.scrollTo(0, 0);

        this.mArticle = (Article) intent.getSerializableExtra("article");
        // valueOf throws NullPointerException when the extra is absent and
        // IllegalArgumentException for a name that is not a constant.
        this.analyticsScreen = AnalyticsManager.Screen.valueOf(intent.getStringExtra("analyticsScreen"));
        // An empty string marks that there is no comscore screen; isEmpty is called on the extra,
        // so it must be present.
        this.comscoreScreen = intent.getStringExtra("comscoreScreen").isEmpty() ? null : ComScoreUtil.Screens.valueOf(intent.getStringExtra("comscoreScreen"));

        // The save icon is updated asynchronously; a null state keeps the current icon, and errors
        // are ignored.
        DataManager.getInstance().getSaveState(mArticle.getArticleId(),new SaveHelper.SaveCallback() {
            @Override
            public void onSaveStateChanged(SaveHelper.SaveState newSaveState, StoredItem item) {
                if (newSaveState != null)
                    mBinding.save.setImageResource(newSaveState.getIconForDetail());
            }

            @Override
            public void onError(ServiceError message) {
            }
        });

        showContent();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article_detail;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears any existing items first, so the menu holds only what the superclass adds.
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    private void showContent() {
        // Without an article id nothing is requested and the loading indicator stays as it was.
        if (mArticle.getArticleId() != null) {
            mBinding.loading.setVisibility(View.VISIBLE);

            NetworkManager.get().getArticleDetail(mArticle.getArticleId(), new NetworkManager.ServiceCallback<ArticleDetail>() {
                @Override
                public void onSuccess(ArticleDetail articleDetail) {
                    // Analytics are sent once the detail arrives, before any of the content is
                    // shown.
                    analyticsView(articleDetail);
                    setHeaderImage(articleDetail);
                }

                @Override
                public void onError(ServiceError error) {
                    // On failure the chain stops here: only the loading indicator is hidden and
                    // the header stays empty.
                    mBinding.loading.setVisibility(View.GONE);
                }
            });
        }
    }

    private void setHeaderImage(final ArticleDetail response) {
        // Both the success and the failure callbacks of the image load continue with the header
        // content, so a missing image does not stall the chain.
        PicassoWrapper.loadImage(mBinding.image, response.getImage(), R.drawable.placeholder, true, false, __ -> {
            setHeaderContent(response);
            return null;
        }, () -> {
            setHeaderContent(response);
            return null;
        });
    }

    private void setHeaderContent(ArticleDetail articleDetail) {
        mBinding.title.setText(articleDetail.getTitle());

        // The trailer button is shown only when there is a YouTube id; tapping it opens the player
        // with that id.
        if (!TextUtils.isEmpty(articleDetail.getYoutubeId())) {
            mBinding.trailer.setVisibility(View.VISIBLE);
            mBinding.trailer.setOnClickListener((View view) -> YoutubePlayerActivity.startActivity(this, articleDetail.getYoutubeId()));
        } else {
            mBinding.trailer.setVisibility(View.GONE);
        }

        // The rating view is hidden for a null or empty rating.
        if (!TextUtils.isEmpty(articleDetail.getRating())) {
            mBinding.rating.setRating(articleDetail.getRating());
            mBinding.rating.setVisibility(View.VISIBLE);
        } else {
            mBinding.rating.setVisibility(View.GONE);
        }

        setIntro(articleDetail);
    }

    private void setIntro(final ArticleDetail response){
        // Only a null intro hides its container and skips straight to the description; an empty
        // but non-null intro is still rendered.
        if(response.getIntro() != null){
            mBinding.introContainer.setVisibility(View.VISIBLE);
            // The description loads only after the intro page finishes, so the two WebViews fill
            // in order.
            mBinding.articleIntro.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    setDescription(response);
                    }
                });

            // The asset base URL lets the template refer to files bundled in the app's assets.
            mBinding.articleIntro.loadDataWithBaseURL("file:///android_asset/", Utils.getTemplateHtmlString(getActualAppTheme(), getResources(), response.getIntro(), null), "text/html", "utf-8", null);
            } else{
                mBinding.introContainer.setVisibility(View.GONE);
                setDescription(response);
            }
    }

    private void setDescription(final ArticleDetail response) {
        // The client is set before loading so that the finish callback, which continues the chain,
        // is in place before the page can finish.
        mBinding.article.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setOnDemand(response);
            }
        });

        // A null description skips the second WebView and goes straight to the on-demand step.
        if (response.getDescription() != null)
            mBinding.article.loadDataWithBaseURL("file:///android_asset/", Utils.getTemplateHtmlString(getActualAppTheme(), getResources(), response.getDescription(), null), "text/html", "utf-8", null);
        else
            setOnDemand(response);
    }

    private void setOnDemand(final ArticleDetail response) {
        // Hidden first, so a supplier button from a previous article never carries over.
        mBinding.onDemand.setVisibility(View.GONE);
        // Both the supplier id and the link are required before the supplier list is fetched.
        if (!TextUtils.isEmpty(response.getOnDemandSupplierId()) && !TextUtils.isEmpty(response.getOnDemandSupplierLink())) {
            NetworkManager.get().getOnDemandSuppliers(new NetworkManager.ServiceCallback<List<Supplier>>() {
                @Override
                public void onSuccess(List<Supplier> suppliers) {
                    Supplier supplier = null;

                    // Linear search by id where the first match wins; with no match the button
                    // stays hidden.
                    for (Supplier sup : suppliers) {
                        if (response.getOnDemandSupplierId().equals(sup.getId())) {
                            supplier = sup;
                            break;
                        }
                    }

                    if (supplier != null) {
                        mBinding.onDemand.setText(getString(R.string.detail_watch_now, supplier.getDisplayName()));
                        mBinding.onDemand.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getOnDemandSupplierLink()));
                                startActivity(browseIntent);
                            }
                        });

                        // Only a color code containing '#' is tried, and a supplier without one
                        // keeps the button hidden. Visibility is set before parsing, so if
                        // Color.parseColor throws, the button is already visible with the untinted
                        // background and the error is only logged.
                        if (!TextUtils.isEmpty(supplier.getColorCode()) && supplier.getColorCode().contains("#")) {
                            try {
                                // mutate gives this view its own drawable state, so tinting it
                                // does not change other users of the same resource.
                                Drawable background = getResources().getDrawable(R.drawable.on_demand_bg).mutate();
                                mBinding.onDemand.setBackground(background);
                                mBinding.onDemand.setVisibility(View.VISIBLE);
                                background.setColorFilter(Color.parseColor(supplier.getColorCode()), PorterDuff.Mode.SRC_ATOP);
                            } catch (IllegalArgumentException ex) {
                                Timber.e(ex);
                            }
                        }
                    }
                    // The read-more step runs whether or not a supplier matched, and also after an
                    // error, so the chain always reaches its end.
                    setReadMore(response);
                }

                @Override
                public void onError(ServiceError error) {
                    setReadMore(response);
                }
            });
        } else {
            setReadMore(response);
        }
    }

    private void setReadMore(ArticleDetail response) {
        if (response.getReadMore() != null && !response.getReadMore().isEmpty()) {
            mBinding.readAlsoContainer.setVisibility(View.VISIBLE);

            // Everything after the first child is removed, so items from a previous article do not
            // pile up when the activity is reused; the first child stays.
            while (mBinding.readAlsoContainer.getChildCount() > 1)
                mBinding.readAlsoContainer.removeViewAt(1);

            LayoutInflater layoutinflater = LayoutInflater.from(this);

            for (int i = 0; i < response.getReadMore().size(); i++) {
                final Article article = response.getReadMore().get(i);

                // Inflated without attaching, so the root is added only after it has been filled
                // in.
                LayoutArticleItemBinding articleItemBinding = LayoutArticleItemBinding.inflate(layoutinflater, mBinding.readAlsoContainer, false);
                articleItemBinding.title.setText(article.getTitle());
                if (article.getImageUrl() != null) {
                    PicassoWrapper.loadImage(articleItemBinding.image, article.getImageUrl(), R.drawable.placeholder, true, false);
                }

                articleItemBinding.imageWrapper.setClipToOutline(true);

                mBinding.readAlsoContainer.addView(articleItemBinding.getRoot());

                // Dividers go only between items, so n articles give n items and n - 1 dividers: 3
                // articles add item, divider, item, divider, item after the first child.
                if (i < response.getReadMore().size() - 1) {
                    LayoutDividerBinding dividerBinding = LayoutDividerBinding.inflate(layoutinflater, mBinding.readAlsoContainer, false);
                    mBinding.readAlsoContainer.addView(dividerBinding.getRoot());
                }

                // Opening a related article starts this activity again with the same analytics
                // screens.
                articleItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startArticleDetailActivity(ArticleDetailActivity.this, article, analyticsScreen, comscoreScreen);
                    }
                });
            }
        } else {
            mBinding.readAlsoContainer.setVisibility(View.GONE);
        }
        // Last step of the loading chain, reached whether or not there are related articles.
        mBinding.loading.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        canStart.set(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == mBinding.save.getId()) {
            // Saving requires a login; otherwise the account prompt opens instead.
            if(NetworkManager.get().isLoggedIn()){
                // The tip is built from the Article passed in, not from the fetched detail.
                Tip tip = new Tip();
                tip.setArticleId(mArticle.getArticleId());
                tip.setTitle(mArticle.getTitle());
                tip.setImage(mArticle.getImageUrl());
                SaveHelper.updateSaveState(this, tip, new SaveHelper.SaveCallback() {
                    @Override
                    public void onSaveStateChanged(SaveHelper.SaveState newSaveState, StoredItem item) {
                        if (newSaveState != null)
                            mBinding.save.setImageResource(newSaveState.getIconForDetail());
                    }

                    @Override
                    public void onError(ServiceError message) {
                    }
                });
            } else{
                TriggerAccountActivity.startTriggerAccountActivity(this);
            }
        } else if (view.getId() == mBinding.share.getId()) {
            if (mArticle != null) {
                String shareMessage = getString(R.string.share_article, mArticle.getTitle());
                // The link is built from the article id and goes on its own line after the
                // localized share message.
                String linkMessage = String.format("https://ellano.nl/a/%s", mArticle.getArticleId());

                Intent messageIntent = new Intent(android.content.Intent.ACTION_SEND);
                messageIntent.setType("text/plain");
                Intent chooser = Intent.createChooser(messageIntent, getString(R.string.share_via));

                messageIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage + "\n" + linkMessage);
                Bundle args = new Bundle();
                args.putString(Intent.EXTRA_TEXT, linkMessage);
                Bundle shareBundle = new Bundle();
                // Replacement extras give one specific target package only the link as its text,
                // without the message.
                shareBundle.putBundle("com.facebook.katana", args);
                chooser.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, shareBundle);
                chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(chooser);
            }
        }
    }

    private void analyticsView(ArticleDetail articleDetail) {
        // The comscore view is sent only when a screen was passed at launch.
        if(comscoreScreen != null){
            ComScoreUtil.setView(ComScoreUtil.EventType.ARTICLE,comscoreScreen, articleDetail.getGenre(), articleDetail.getInsertTime());
        }

        // The page view uses the title and id of the Article passed in, while the OSB view below
        // uses the fetched detail's title, with an empty string in place of a null title.
        AnalyticsManager.Dispatcher.pageView(analyticsScreen, AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.ITEM_TITLE, mArticle.getTitle()), AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.ARTICLE_ID, mArticle.getArticleId()));

        String title = articleDetail.getTitle() != null ? articleDetail.getTitle() : "";
        OSBPageView.NieuwsDetails.send(title, articleDetail.getMeta());
    }
}
