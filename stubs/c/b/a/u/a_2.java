// Stand-in for the decompiled image library: base request options. Each setter records its value
// under its own key and returns this; d() locks them, after which a setter throws.
package c.b.a.u;

import c.b.a.q.g;
import c.b.a.q.m.k;
import c.b.a.q.o.b.j;

import java.util.HashMap;
import java.util.Map;

/**
 * Records each setting in a map keyed by a string naming its setter, or by the option itself, and
 * locks on d(); unlike the imitated library, nothing here turns a setting into any effect on
 * loading.
 */
public class a_2<T> implements Cloneable {
    public boolean u;
    public Map<Object, Object> values = new HashMap<>();

    private a_2 set(Object key, Object value) {
        if (u) throw new IllegalStateException("options are locked");
        values.put(key, value);
        return this;
    }

    public a_2 a(Class type) { return set("a(Class)", type); }
    public a_2 b() { return set("b()", true); }
    public a_2 e() { return set("e()", true); }
    public a_2 f() { return set("f()", true); }
    public a_2 g() { return set("g()", true); }
    public a_2 a(k strategy) { return set("a(q.m.k)", strategy); }
    public a_2 b(boolean flag) { return set("b(boolean)", flag); }
    public a_2 a(j mode) { return set("a(q.o.b.j)", mode); }
    public a_2 a(int width, int height) { return set("a(int,int)", width + "x" + height); }
    public a_2 a(int value) { return set("a(int)", value); }
    public a_2 a(c.b.a.j level) { return set("a(j)", level); }
    public a_2 a(g option, Object value) { return set(option, value); }
    public a_2 a(c.b.a.q.f value) { return set("a(q.f)", value); }
    public a_2 a(float value) { return set("a(float)", value); }
    public a_2 a(boolean flag) { return set("a(boolean)", flag); }
    public a_2 a(c.b.a.q.k value) { return a(value, false); }
    public a_2 a(c.b.a.q.k value, boolean required) { return set(required ? "a(q.k,required)" : "a(q.k)", value); }

    public a_2 a(a_2<?> options) {
        for (Map.Entry<Object, Object> entry : options.values.entrySet()) set(entry.getKey(), entry.getValue());
        return this;
    }

    public a_2 d() {
        u = true;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.u = false;
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
