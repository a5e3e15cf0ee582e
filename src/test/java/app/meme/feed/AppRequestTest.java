/*
 * Robolectric tests for AppRequestManager and the AppRequestOptions and AppRequestBuilder it hands
 * out. They check that options passed in and every chained or cloned call keep these subclass
 * types, that locked options refuse changes, that the two ways of merging options agree, and that
 * a listener hears of a failed load. The manager gets an empty library entry object and no
 * lifecycle or tree node.
 */
package app.meme.feed;

import static com.webices.stupidity.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import c.b.a.l;
import c.b.a.u.a_2;
import c.b.a.u.e;
import c.b.a.u.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppRequestTest {
    private final AppRequestManager manager = new AppRequestManager(new c.b.a.e(), null, null, RuntimeEnvironment.getApplication());

    @Test
    public void plainOptionsReachBuildersAsAppRequestOptions() {
        // a(int) is declared to return the base options type, so the cast is needed to pass it
        // where f is expected.
        manager.a((f) new f().a(5));
        assertTrue(manager.defaultOptions instanceof AppRequestOptions);
        l builder = manager.b();
        assertTrue(builder instanceof AppRequestBuilder);
        // The value under "a(int)" shows the builder started from the manager's default options.
        assertEquals(5, builder.values.get("a(int)"));
    }

    @Test
    public void chainedCallsAndClonesKeepTheSubclass() {
        c.b.a.q.k transformation = new c.b.a.q.k() { };
        a_2 options = new AppRequestOptions().a(1).a(2f).e().a(transformation).clone();
        assertTrue(options instanceof AppRequestOptions);
        // The one-argument transformation call is expected under the required key, not the
        // "a(q.k)" key the base class would use.
        assertEquals(transformation, options.values.get("a(q.k,required)"));
        assertTrue(manager.c().a(3).g().a(transformation).clone() instanceof AppRequestBuilder);
        assertTrue(((AppRequestBuilder<?>) manager.b()).clone() instanceof AppRequestBuilder);
    }

    @Test
    public void lockedOptionsRefuseChanges() {
        a_2 options = new AppRequestOptions().a(1).d();
        assertThrows(IllegalStateException.class, () -> options.a(2));
        // Both a direct setter and a merge must throw once d() has locked the options.
        assertThrows(IllegalStateException.class, () -> options.a(new AppRequestOptions().a(2)));
        // The refused calls must leave the earlier value untouched.
        assertEquals(1, options.values.get("a(int)"));
    }

    @Test
    public void applyOptionsAndOptionOverloadMergeAlike() {
        a_2 options = new AppRequestOptions().a(4, 5).b(true);
        AppRequestBuilder<?> applied = ((AppRequestBuilder<?>) manager.b()).applyOptions(options);
        a_2 merged = manager.b().a(options);
        // applyOptions and a(options) must leave identical value maps; a(4, 5) is recorded as the
        // string "4x5".
        assertEquals(applied.values, merged.values);
        assertEquals("4x5", merged.values.get("a(int,int)"));
    }

    @Test
    public void listenerHearsOfFailedLoad() throws Exception {
        List<Exception> failures = new ArrayList<>();
        // "not a url" makes the load fail, so only the listener's exception method runs; waitFor
        // idles the main looper, where the result is delivered.
        manager.b().a(new e() {
            public void a(Object resource) {
            }

            public void a(Exception error) {
                failures.add(error);
            }
        }).a("not a url").a(new ImageView(RuntimeEnvironment.getApplication()));
        waitFor(() -> !failures.isEmpty());
    }
}
