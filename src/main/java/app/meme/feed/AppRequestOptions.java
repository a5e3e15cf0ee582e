/*
 * Extends f and overrides its chaining methods so that each returns an AppRequestOptions cast from
 * the parent's result, which lets chained calls keep this type. One override, d(), bypasses the
 * parent entirely. AppRequestManager relies on a(a_2) here to turn any other options object into
 * an instance of this class.
 */
package app.meme.feed;

import c.b.a.q.g;
import c.b.a.q.m.k;
import c.b.a.q.o.b.j;
import c.b.a.u.f;

public final class AppRequestOptions extends f implements Cloneable {
    @Override
    public c.b.a.u.a_2 a(Class type) {
        // Every cast in this class throws ClassCastException if the parent returns another type.
        return (AppRequestOptions) super.a(type);
    }

    @Override
    public c.b.a.u.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public c.b.a.u.a_2 clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public c.b.a.u.a_2 d() {
        // sets the inherited flag directly instead of delegating to the parent
        u = true;
        // Returns this same instance, so chained calls keep working on the object d() was called
        // on.
        return this;
    }

    @Override
    public c.b.a.u.a_2 e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public c.b.a.u.a_2 f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public c.b.a.u.a_2 g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public c.b.a.u.a_2 a(k strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public c.b.a.u.a_2 b(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    public c.b.a.u.a_2 a(j mode) {
        return (AppRequestOptions) super.a(mode);
    }

    @Override
    public c.b.a.u.a_2 a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @Override
    public c.b.a.u.a_2 a(int value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public c.b.a.u.a_2 a(c.b.a.j level) {
        return (AppRequestOptions) super.a(level);
    }

    @Override
    public c.b.a.u.a_2 a(g option, Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public c.b.a.u.a_2 a(c.b.a.q.f value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public c.b.a.u.a_2 a(float value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public c.b.a.u.a_2 a(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @Override
    public c.b.a.u.a_2 a(c.b.a.q.k value) {
        // Routes through the two-argument a with true, just as the matching builder override does.
        return (AppRequestOptions) a(value, true);
    }

    @Override
    public AppRequestOptions a(c.b.a.u.a_2<?> options) {
        // The return type is declared as AppRequestOptions, so AppRequestManager can use the
        // copied result directly.
        return (AppRequestOptions) super.a(options);
    }
}
