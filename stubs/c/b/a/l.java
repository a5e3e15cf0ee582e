// Stand-in for the decompiled image library: a request builder. It starts from its manager's
// default options, keeps a model and listeners, and loads the model's URL into an ImageView.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import c.b.a.u.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads by opening the model's string form as a URL on a new thread and decoding a Bitmap whatever
 * transcode class was asked for; unlike the imitated library, no copied option ever affects the
 * load.
 */
public class l extends a_2 {
    public Object model;
    public List<c.b.a.u.e> listeners = new ArrayList<>();

    public l(e glide, m requestManager, Class transcodeClass, Context context) {
        a_6(requestManager.defaultOptions);
    }

    public l a(c.b.a.u.e listener) {
        listeners.add(listener);
        return this;
    }

    public l a_6(a_2 options) {
        super.a(options);
        return this;
    }

    public l a(Object source) {
        model = source;
        return this;
    }

    public l a(String source) {
        model = source;
        return this;
    }

    public void a(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error;
            try (InputStream in = new URL(String.valueOf(model)).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                error = bitmap == null ? new IOException("not a picture: " + model) : null;
            } catch (IOException e) {
                error = e;
            }
            Bitmap loaded = bitmap;
            Exception failure = error;
            main.post(() -> {
                if (loaded != null) view.setImageBitmap(loaded);
                for (c.b.a.u.e listener : listeners) {
                    if (loaded != null) listener.a(loaded); else listener.a(failure);
                }
            });
        }).start();
    }

    @Override
    public l clone() {
        l copy = (l) super.clone();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }
}
