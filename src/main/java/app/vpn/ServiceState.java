package app.vpn;

/**
 * 서비스 상태.
 */
public enum ServiceState {

    /** 시작됨 */
    STARTED,

    /** 시작 중 */
    STARTING,

    /** 중지 중 */
    STOPPING,

    /** 중지됨 */
    STOPPED,
}
