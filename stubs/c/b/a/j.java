// Stand-in for the decompiled image library: a load priority.
package c.b.a;

public class j {
}
