/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package project.com.k_live_truzt;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="project.com.k_live_truzt.permission.C2D_MESSAGE";
    }
}
