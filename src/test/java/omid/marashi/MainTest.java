/*
 * Drives main through Robolectric on a fixed screen, with _zp's request and verification URLs
 * pointed at the zarinpal server that each test starts. Each test sets the phone's data state and
 * Wi-Fi switch before main is created, because activity_create checks the connection during
 * create. Payment results come back through the main looper, so the helpers poll with await and
 * advance the looper themselves. The tests cover the splash, the offline dialog, the drawer, the
 * pay link, opening the gateway and the verification of callback links.
 */
package omid.marashi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.app.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import zarinpal.ZarinpalStandIn;

/** main on a 1080 x 1920 screen; a dialog panel is 864 x 1536. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainTest {
    /**
     * The text that lblmessage shows in every failed-payment dialog.
     */
    private static final String NOT_PAID = "پرداخت انجام نشد";
    private ZarinpalStandIn zarinpal;
    private ActivityController<main> controller;
    private main activity;

    @Before
    public void startStandIn() throws Exception {
        zarinpal = new ZarinpalStandIn();
    }

    @After
    public void stopStandIn() {
        zarinpal.stop();
    }

    /**
     * The URLs are changed after create because onCreate makes a new _zp for each test's new
     * application; no payment has run before that point.
     */
    private void start(int dataState, int wifiOn) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDataState(dataState);
        Settings.System.putInt(app.getContentResolver(), "wifi_on", wifiOn);
        controller = Robolectric.buildActivity(main.class).create().start().resume();
        activity = controller.get();
        main._zp._payment_request_url = zarinpal.url("PaymentRequest.json");
        main._zp._verification_payment_url = zarinpal.url("PaymentVerification.json");
    }

    private WebView web() {
        return activity._webmain.getObject();
    }

    /**
     * Each round runs the work queued on the main looper, where JobDone and results are posted,
     * then tries the supplier, where null means not yet; 500 rounds of 10 ms give up after about 5
     * s.
     */
    private static <T> T await(Supplier<T> result) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) return value;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The message of the next dialog that opens. */
    private String awaitDialog() throws InterruptedException {
        // The open panel is remembered because every dialog is a new panel: waiting for a
        // different object catches a new dialog even when its layout and message repeat.
        View before = activity._pnldialog == null ? null : activity._pnldialog.getObject();
        await(() -> activity._pnldialog != null && activity._pnldialog.getObject() != before ? true : null);
        return activity._lblmessage.getObject().getText().toString();
    }

    private void assertBounds(int id, int left, int top, int width, int height) {
        AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) activity._pnldialog.getObject().findViewById(id).getLayoutParams();
        assertArrayEquals(new int[]{left, top, width, height}, new int[]{p.x, p.y, p.width, p.height});
    }

    /** The scale about the centre at the animation's start and end, and its length. */
    private static void assertScale(View view, float from, float to) {
        Animation a = view.getAnimation();
        Transformation t = new Transformation();
        float[] start = new float[9], end = new float[9];
        // Both the view and its parent are taken as 100 x 100, so the centre is at 50.
        a.initialize(100, 100, 100, 100);
        // The first call, at time 0, fixes the start time, so time 300 is 300 ms later.
        a.getTransformation(0, t);
        t.getMatrix().getValues(start);
        a.getTransformation(300, t);
        t.getMatrix().getValues(end);
        // Matrix values 0 and 2 are the x scale and the x translation. Scaling about the centre at
        // 50 moves the view by 50 * (1 - scale): 50 at scale 0, 0 at scale 1. Because the length
        // must be 300 ms, time 300 is the end of the animation.
        assertArrayEquals(new float[]{from, 50 * (1 - from), to, 300}, new float[]{start[0], start[2], end[0], a.getDuration()}, 0.001f);
    }

    /** A link in webmain that asks for a payment: main takes it instead of loading it. */
    private void pay(int amount) {
        // Calls the client that the WebView wrapper installed, as a page link would; true means
        // main took the link and the WebView does not load it.
        assertTrue(shadowOf(web()).getWebViewClient().shouldOverrideUrlLoading(web(), mcode._site + "pay?amount=" + amount + "&description=Visit"));
    }

    /** Pays through a link and returns the Authority of the gateway page that main opens. */
    private String payThroughTheGateway() throws InterruptedException {
        pay(1000);
        // The gateway URL ends with the Authority, so its last path segment is the Authority.
        return await(() -> shadowOf(activity).getNextStartedActivity()).getData().getLastPathSegment();
    }

    private static Intent callbackLink(String authority, String status) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("omidmarashi://payment?Authority=" + authority + "&Status=" + status));
    }

    /** The callback link brings the running main back: it pauses, gets the link, and resumes. */
    private void callback(String authority, String status) {
        // Android pauses, delivers onNewIntent, then resumes; this order makes setIntent run
        // before activity_resume reads the starting intent.
        controller.pause().newIntent(callbackLink(authority, status)).resume();
    }

    @Test
    public void startLoadsTheSiteUnderTheSplashUntilThePageHasFinished() {
        start(TelephonyManager.DATA_CONNECTED, 0);
        AbsoluteLayout.LayoutParams bar = (AbsoluteLayout.LayoutParams) activity.findViewById(R.id.pbar).getLayoutParams();
        // 432 + 216 / 2 = 540, half of the 1080 px width, so the bar is centred across the screen.
        assertArrayEquals(new int[]{432, 1632, 216, 192}, new int[]{bar.x, bar.y, bar.width, bar.height});
        assertEquals(mcode._site, shadowOf(web()).getLastLoadedUrl());
        // The splash panel stays over the WebView until webmain_pagefinished hides it.
        assertEquals(View.VISIBLE, activity._pnlstart.getObject().getVisibility());
        shadowOf(web()).getWebViewClient().onPageFinished(web(), mcode._site);
        assertEquals(View.GONE, activity._pnlstart.getObject().getVisibility());
    }

    @Test
    public void wifiSwitchedOnCountsAsOnline() {
        // Mobile data is off, but Wi-Fi switched on is enough to load the site.
        start(TelephonyManager.DATA_DISCONNECTED, 1);
        assertEquals(mcode._site, shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void offlineOpensTheAttentionDialogWhoseButtonClosesMain() {
        start(TelephonyManager.DATA_DISCONNECTED, 0);
        assertNull(shadowOf(web()).getLastLoadedUrl());
        View dialog = activity._pnldialog.getObject();
        // The dialog opens by scaling from 0 to 1 about its centre.
        assertScale(dialog, 0, 1);
        // 43, 777 and 230 are 5%, 90% and 15% of the 864 x 1536 panel, truncated; 460 and 384 are
        // 30% and 25% of its height.
        assertBounds(R.id.lblcaptiontop, 43, 0, 777, 230);
        assertBounds(R.id.lblmessage, 43, 460, 777, 384);
        // btnok plays the reverse scale and finishes main.
        activity.findViewById(R.id.btnok).performClick();
        assertScale(dialog, 1, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerListsItsItemsAndAClickedItemLoadsItsPage() {
        start(TelephonyManager.DATA_CONNECTED, 0);
        // Row 0 is the header with its image; titles are read from row 1 on, and rows that are not
        // TextViews are skipped.
        ViewGroup rows = (ViewGroup) ((ViewGroup) mcode._md.getObject()).getChildAt(0);
        ViewGroup header = (ViewGroup) rows.getChildAt(0);
        assertNotNull(((ImageView) header.getChildAt(0)).getDrawable());
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i) instanceof TextView) titles.add(((TextView) rows.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("ورود/داشبورد/ثبت نام", "خرید های من", "هزینه های درمانی", "یادآور", "ارتباط با ما",
                "تماس با اپ نمونه", "انتقادات و پیشنهادات", "بیشتر", "قوانین و مقررات", "قوانین کیف پول",
                "خروج از حساب کاربری", "ورژن نرم افزار: 1"), titles);
        click(rows, "خرید های من");
        assertEquals(mcode._site + "purchases", shadowOf(web()).getLastLoadedUrl());
        click(rows, "قوانین و مقررات");
        assertEquals(mcode._site + "terms", shadowOf(web()).getLastLoadedUrl());
        // A clicked item also closes the drawer.
        assertEquals(View.GONE, mcode._md.getObject().getVisibility());
    }

    /**
     * Clicks each TextView row whose text equals the title; if none matches, nothing is clicked
     * and the URL check that follows fails.
     */
    private static void click(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i) instanceof TextView && ((TextView) rows.getChildAt(i)).getText().toString().equals(title))
                rows.getChildAt(i).performClick();
    }

    @Test
    public void aPayLinkRequestsThePaymentAndOpensTheGateway() throws Exception {
        start(TelephonyManager.DATA_CONNECTED, 0);
        pay(1000);
        // The request runs on a worker thread, so the started gateway activity has to be awaited.
        Intent gateway = await(() -> shadowOf(activity).getNextStartedActivity());
        String authority = gateway.getData().getLastPathSegment();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertEquals(main._zp._payment_gateway_url + authority, gateway.getDataString());
        // The server keeps the JSON that main sent for each Authority; it must carry the link's
        // amount and description, main's merchant ID and the callback link.
        JSONObject sent = zarinpal.payment(authority);
        assertEquals(Arrays.asList(mcode._merchantid, 1000, "Visit", "omidmarashi://payment"),
                Arrays.asList(sent.get("MerchantID"), sent.get("Amount"), sent.get("Description"), sent.get("CallbackURL")));
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void theCallbackIsVerifiedAndItsResultShown() throws Exception {
        start(TelephonyManager.DATA_CONNECTED, 0);
        String authority = payThroughTheGateway();
        // The callback link must resolve to main so that the return from the gateway reaches it.
        assertEquals(main.class.getName(), activity.getPackageManager().resolveActivity(callbackLink(authority, "OK"), 0).activityInfo.name);
        callback(authority, "OK");
        // Before the payment is marked paid, verification fails.
        assertEquals(NOT_PAID, awaitDialog());
        // 25, 1228 and 812 are 3%, 80% and 94% of the 864 x 1536 panel, truncated; 230 is 15% of
        // its height.
        assertBounds(R.id.btntaiid, 25, 1228, 812, 230);
        View dialog = activity._pnldialog.getObject();
        // btntaiid only hides the panel, so main stays open for the second callback.
        dialog.findViewById(R.id.btntaiid).performClick();
        assertEquals(View.GONE, dialog.getVisibility());
        zarinpal.MarkPaid(authority);
        callback(authority, "OK");
        // Once the Authority is marked paid it verifies, and the RefId 1000001 follows the label
        // text.
        assertEquals("کد پیگیری: 1000001", awaitDialog());
    }

    @Test
    public void aCallbackForAnotherPaymentOrNotOkIsNotVerified() throws Exception {
        start(TelephonyManager.DATA_CONNECTED, 0);
        String authority = payThroughTheGateway();
        zarinpal.MarkPaid(authority);
        // An Authority other than the paid one fails even with Status OK; Status NOK fails even
        // for the paid one.
        callback("1", "OK");
        assertEquals(NOT_PAID, awaitDialog());
        callback(authority, "NOK");
        assertEquals(NOT_PAID, awaitDialog());
    }

    @Test
    public void aRefusedOrFailedPaymentRequestOpensTheFailureDialog() throws Exception {
        start(TelephonyManager.DATA_CONNECTED, 0);
        // An amount of 50 is refused, and the failure dialog opens.
        pay(50);
        assertEquals(NOT_PAID, awaitDialog());
        // With the server stopped the request itself fails, and the same dialog opens.
        zarinpal.stop();
        pay(1000);
        assertEquals(NOT_PAID, awaitDialog());
        // Neither payment started the gateway.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
