/*
 * Extends m so that the builders it creates are AppRequestBuilder instances and every options
 * object it is handed reaches the parent as an AppRequestOptions.
 */
package app.meme.feed;

import android.content.Context;

import c.b.a.l;
import c.b.a.m;
import c.b.a.r.h;
import c.b.a.u.f;

public class AppRequestManager extends m {
    public AppRequestManager(c.b.a.e glide,
                      h lifecycle,
                      c.b.a.r.m treeNode,
                      Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public l b(){
        return (AppRequestBuilder) super.b();
    }

    @Override
    public l c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public l a(Class transcodeClass) {
        // Builds a fresh AppRequestBuilder on each call from the inherited fields b and c_4 and
        // this manager.
        return new AppRequestBuilder<>(b, this, transcodeClass, c_4);
    }

    @Override
    public void a(f requestOptions) {
        // Options of any other type are first copied into a new AppRequestOptions through its
        // a(a_2) override, and only then passed to the parent.
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().a(requestOptions);
        }
        super.a(requestOptions);
    }
}
