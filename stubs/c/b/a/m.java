// Stand-in for the decompiled image library: a request manager that hands out builders, which
// start from its default options.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.r.h;
import c.b.a.u.f;

public class m {
    protected e b;
    protected Context c_4;
    public f defaultOptions;

    public m(e glide, h lifecycle, c.b.a.r.m treeNode, Context context) {
        b = glide;
        c_4 = context;
        a(new f());
    }

    public l a(Class transcodeClass) {
        return new l(b, this, transcodeClass, c_4);
    }

    public l b() {
        return a(Bitmap.class);
    }

    public l c() {
        return a(Drawable.class);
    }

    public void a(f requestOptions) {
        defaultOptions = requestOptions;
    }
}
