/*
 * End-to-end Robolectric tests: each test starts a local HTTP server on port 8080 that serves
 * stubs/feed and counts likes, launches MainActivity, waits until both feed rows show their
 * pictures, then drives touches and clicks. Results are checked in the row views, toasts,
 * MediaStore entries, started intents and the server's likes map. waitFor is shared with
 * AppRequestTest, since all results arrive from background threads.
 */
package com.webices.stupidity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore.Images.Media;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.meme.feed.MemeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.FeedServer;

// Starts the feed server stand-in on stubs/feed, then the app through MainActivity.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private FeedServer server;
    private MainActivity activity;
    private RecyclerView feed;

    /**
     * Polls the condition for up to 10 seconds; each round idles the main looper so work posted
     * from background threads runs, then sleeps 10 ms to let those threads move on.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Before
    public void startServer() throws Exception {
        // The port is fixed, so stopServer must release it before the next test starts.
        server = new FeedServer(Path.of("stubs/feed"), 8080);
    }

    @After
    public void stopServer() {
        server.server.stop(0);
    }

    private void launch() throws InterruptedException {
        activity = Robolectric.setupActivity(MainActivity.class);
        feed = activity.findViewById(R.id.recyclerView);
        // Pictures load asynchronously after the rows appear, so both rows and both bitmaps are
        // awaited.
        waitFor(() -> feed.getChildCount() == 2 && picture(0) != null && picture(1) != null);
    }

    private BitmapDrawable picture(int row) {
        return (BitmapDrawable) ((ImageView) view(row, R.id.memeImageContainer)).getDrawable();
    }

    /**
     * Looks in whichever child view is attached at that position, so after a rebind the same view
     * may show another meme.
     */
    private <T extends View> T view(int row, int id) {
        return feed.getChildAt(row).findViewById(id);
    }

    private String text(int row, int id) {
        return ((TextView) view(row, id)).getText().toString();
    }

    // Touches the view: a down and an up for each pair of gaps, in ms.
    private static void touch(View view, long... gaps) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < gaps.length; i++) {
            time += gaps[i];
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 5, 5, 0));
        }
    }

    private void assertJpeg(Uri uri) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // A JPEG starts with the bytes FF D8; the first is shifted into the high byte and ORed
            // with the second.
            assertEquals(0xFFD8, in.read() << 8 | in.read());
        }
    }

    @Test
    public void feedShowsEachMemeWithCaptionAndPicture() throws Exception {
        launch();
        assertEquals("When the build is red", text(0, R.id.captionTextView));
        assertEquals("Monday blues", text(1, R.id.captionTextView));
        // The differing widths show each row got its own picture.
        assertEquals(64, picture(0).getBitmap().getWidth());
        assertEquals(32, picture(1).getBitmap().getWidth());
    }

    @Test
    public void unreadableFeedShowsMessage() throws Exception {
        // Stopping the server before launch makes the feed request fail, so the error toast
        // appears.
        server.server.stop(0);
        activity = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not load the feed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doubleTapLikesOnceAndShowsOverlay() throws Exception {
        launch();
        View overlay = view(0, R.id.imageViewLikeOverlay);
        touch(view(0, R.id.memeImageContainer), 0, 100, 100, 100);
        assertTrue(((CheckBox) view(0, R.id.memeImageContainerComment)).isChecked());
        assertEquals("1", text(0, R.id.voteCount));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        waitFor(() -> server.likes.containsKey("41"));
        // Two seconds of main looper time let the overlay hide itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, overlay.getVisibility());

        // A second double tap shows the overlay again but must neither raise the count nor send
        // another like.
        touch(view(0, R.id.memeImageContainer), 0, 100, 100, 100);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("1", text(0, R.id.voteCount));
        // The pause gives a stray like request time to reach the server before the count is
        // checked.
        Thread.sleep(200);
        assertEquals(Integer.valueOf(1), server.likes.get("41"));
    }

    @Test
    public void reusedRowShowsItsNewMemeUnliked() throws Exception {
        launch();
        touch(view(0, R.id.memeImageContainer), 0, 100, 100, 100);
        MemeAdapter adapter = (MemeAdapter) feed.getAdapter();
        // Reversing the list rebinds row 0's view to the other meme, which must appear unliked
        // with an empty count rather than inherit the earlier like.
        Collections.reverse(adapter.items);
        adapter.notifyDataSetChanged();
        waitFor(() -> text(0, R.id.captionTextView).equals("Monday blues"));
        assertFalse(((CheckBox) view(0, R.id.memeImageContainerComment)).isChecked());
        assertEquals("", text(0, R.id.voteCount));
    }

    @Test
    public void likeBoxLikesAndUnlikes() throws Exception {
        launch();
        CheckBox box = view(1, R.id.memeImageContainerComment);
        // A down and an up 50 ms apart form one tap, which toggles the box.
        touch(box, 0, 50);
        assertTrue(box.isChecked());
        assertEquals("1", text(1, R.id.voteCount));
        // Starting 500 ms later keeps this tap separate from the last.
        touch(box, 500, 50);
        assertFalse(box.isChecked());
        assertEquals("0", text(1, R.id.voteCount));
        ((TextView) view(1, R.id.voteCount)).setText("many");
        touch(box, 500, 50);
        assertTrue(box.isChecked());
        assertEquals("many", text(1, R.id.voteCount));
        // The server adds one per like request, so 2 means both likes were sent and the unlike
        // sent none.
        waitFor(() -> Integer.valueOf(2).equals(server.likes.get("42")));
    }

    @Test
    public void downloadStoresJpegNamedAfterMeme() throws Exception {
        launch();
        view(0, R.id.memeImageContainerDownload).performClick();
        // The file name is built from meme id 41.
        assertEquals("Saved Memefeed.example-41.jpg to Pictures", ShadowToast.getTextOfLatestToast());
        try (Cursor cursor = activity.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, null,
                Media.DISPLAY_NAME + "=?", new String[] {"Memefeed.example-41.jpg"}, null)) {
            assertTrue(cursor.moveToFirst());
            // The row found by display name gives an _ID, from which the picture's content URI is
            // built.
            assertJpeg(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow(Media._ID))));
        }
    }

    @Test
    public void shareSendsPictureWithCaption() throws Exception {
        launch();
        view(1, R.id.memeImageContainerShare).performClick();
        // Share starts a chooser that wraps the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Monday blues", send.getStringExtra(Intent.EXTRA_TEXT));
        assertJpeg(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
