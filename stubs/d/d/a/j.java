// Stand-in for d.d.a.j, a shortened class whose library cannot be identified.
// App calls the static j.i(true) once at start; this stand-in only records the flag.
package d.d.a;

public final class j {
    private static boolean flag;

    private j() {
    }

    public static void i(boolean flag) {
        j.flag = flag;
    }
}
