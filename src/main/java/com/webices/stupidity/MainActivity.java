/*
 * Fetches a JSON list of memes from the configured server on a background thread, then on the UI
 * thread hands it to a MemeAdapter on the RecyclerView, or toasts an error if fetching or parsing
 * fails. saveImage and shareImage both go through store, which writes the ImageView's bitmap to
 * MediaStore and already toasts on failure, so they act only on a non-null result. syncLike
 * reports a like in the background and ignores the outcome.
 */
package com.webices.stupidity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.meme.feed.MemeAdapter;
import app.meme.feed.MemeItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        new Thread(() -> {
            // The file name is appended straight to server_url, so that string must end with a
            // slash; the request runs off the main thread because Android forbids network calls
            // there.
            try (Reader reader = new InputStreamReader(new URL(getString(R.string.server_url) + "feed.json").openStream(), StandardCharsets.UTF_8)) {
                // The TypeToken keeps the full List<MemeItem> type, which a plain class literal
                // would lose to erasure.
                List<MemeItem> items = new Gson().fromJson(reader, new TypeToken<List<MemeItem>>() {}.getType());
                runOnUiThread(() -> recyclerView.setAdapter(new MemeAdapter(this, items)));
            } catch (Exception e) {
                // Catching Exception covers both I/O failures and Gson's unchecked parse errors.
                runOnUiThread(() -> Toast.makeText(this, R.string.feed_error, Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    // Stores the shown picture as a JPEG where the phone keeps pictures, or says it can't.
    private Uri store(ImageView imageView, String name) {
        Drawable drawable = imageView.getDrawable();
        // A drawable that is not a BitmapDrawable, such as an empty view, counts as failure
        // without touching MediaStore; insertImage gives null when the write fails, and the name
        // serves as both title and description.
        String uri = drawable instanceof BitmapDrawable ? MediaStore.Images.Media.insertImage(getContentResolver(), ((BitmapDrawable) drawable).getBitmap(), name, name) : null;
        if (uri == null) Toast.makeText(this, R.string.not_saved, Toast.LENGTH_SHORT).show();
        return uri == null ? null : Uri.parse(uri);
    }

    public void saveImage(ImageView imageView, String name) {
        if (store(imageView, name) != null) Toast.makeText(this, getString(R.string.saved, name), Toast.LENGTH_SHORT).show();
    }

    public void shareImage(ImageView imageView, String name, String caption) {
        Uri uri = store(imageView, name);
        // The receiving app reads the picture through the MediaStore URI that store returned.
        if (uri != null) startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, caption), null));
    }

    public void syncLike(String memeId) {
        new Thread(() -> {
            try {
                // Only the request matters: the stream is closed unread, and a failed request is
                // dropped without retry or message.
                new URL(getString(R.string.server_url) + "like?id=" + memeId).openStream().close();
            } catch (IOException ignored) {
            }
        }).start();
    }
}
