/*
 * Extends l and overrides its chaining methods so that each one runs the parent's version and
 * hands back an AppRequestBuilder, which lets chained calls keep this type. Most overrides cast
 * the value the parent returns. The a(listener), a(Object) and a(String) overrides instead call
 * the parent and return this. AppRequestManager.a(Class) creates these builders, and MemeAdapter
 * chains an image URL and a target view onto one.
 */
package app.meme.feed;

import android.content.Context;

import c.b.a.l;
import c.b.a.m;
import c.b.a.q.f;
import c.b.a.q.g;
import c.b.a.q.m.k;
import c.b.a.q.o.b.j;

public class AppRequestBuilder<TranscodeType> extends l implements Cloneable {

    /**
     * Passes all four arguments unchanged to l. Within this document, the manager argument is the
     * AppRequestManager that created the builder.
     */
    public AppRequestBuilder(c.b.a.e glide,
                      m requestManager,
                      Class transcodeClass,
                      Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public l a(c.b.a.u.e listener) {
        super.a(listener);
        return this;
    }

    @Override
    public c.b.a.u.a_2 b(boolean flag) {
        // The cast throws ClassCastException if the parent returns an object that is not an
        // AppRequestBuilder, and the same holds for every casting override below.
        return (AppRequestBuilder) super.b(flag);
    }

    @Override
    public c.b.a.u.a_2 e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public c.b.a.u.a_2 f() {
        return (AppRequestBuilder) super.f();
    }

    @Override
    public c.b.a.u.a_2 g() {
        return (AppRequestBuilder) super.g();
    }

    @Override
    public l a_6(c.b.a.u.a_2 options) {
        return (AppRequestBuilder) super.a_6(options);
    }

    @Override
    public c.b.a.u.a_2 a(c.b.a.u.a_2 options) {
        // Forwards to super.a_6, the same parent method the override above uses, so both overloads
        // take one path.
        return (AppRequestBuilder) super.a_6(options);
    }

    @Override
    public c.b.a.u.a_2 a(Class type) {
        return (AppRequestBuilder) super.a(type);
    }

    @Override
    public c.b.a.u.a_2 a(k strategy) {
        return (AppRequestBuilder) super.a(strategy);
    }

    @Override
    public c.b.a.u.a_2 a(j mode) {
        return (AppRequestBuilder) super.a(mode);
    }

    @Override
    public l a(Object source) {
        super.a(source);
        return this;
    }

    @Override
    public l a(String source) {
        super.a(source);
        return this;
    }

    @Override
    public c.b.a.u.a_2 a(int width, int height) {
        return (AppRequestBuilder) super.a(width, height);
    }

    @Override
    public c.b.a.u.a_2 a(int value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public c.b.a.u.a_2 a(c.b.a.j level) {
        return (AppRequestBuilder) super.a(level);
    }

    @Override
    public c.b.a.u.a_2 a(g option, Object value) {
        return (AppRequestBuilder) super.a(option, value);
    }

    @Override
    public c.b.a.u.a_2 a(f value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public c.b.a.u.a_2 a(float value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public c.b.a.u.a_2 a(boolean flag) {
        return (AppRequestBuilder) super.a(flag);
    }

    @Override
    public c.b.a.u.a_2 a(c.b.a.q.k value) {
        // Goes through the two-argument a on this object, passing true as the second argument, and
        // casts what it returns.
        return (AppRequestBuilder) a(value, true);
    }

    /**
     * Makes the same parent call as a_6, but the declared return type is
     * AppRequestBuilder<TranscodeType>, so callers need no cast.
     */
    public AppRequestBuilder<TranscodeType> applyOptions(c.b.a.u.a_2<?> options) {
        return (AppRequestBuilder) super.a_6(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The parent's copy is cast back, so a cloned builder is still typed as an
        // AppRequestBuilder for the caller.
        return (AppRequestBuilder) super.clone();
    }
}
