package a4;

/**
 * The installed-applications query: a() reads the installed packages.
 */
public interface j_2 {
    Object a();
}
