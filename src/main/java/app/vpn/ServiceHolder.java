package app.vpn;

import app.nativeshim.h0_2;

/**
 * 전역 ServiceController 인스턴스와 그 상태를 보관한다.
 */
public abstract class ServiceHolder {

    /** 서비스 인스턴스 (process-wide singleton) */
    public static final ServiceController controller = new ServiceController();

    /**
     * This is read once at class load, after controller is set, so later reassignments of session
     * are not seen.
     */
    public static final h0_2 session = controller.session;
}
