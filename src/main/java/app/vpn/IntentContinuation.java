package app.vpn;

import android.content.Intent;

import com.mivario.clash.service.models.VpnOptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import wb.b_2;

/**
 * TunnelManager.startTunnel 의 코루틴 continuation.
 */
public final class IntentContinuation extends ContinuationImpl {

    /**
     * This is the TunnelManager that owns the resume. The separate manager field below holds a
     * ConnectionManager instead.
     */
    public final TunnelManager manager2;

    /** VPN 서비스 시작 Intent */
    public Intent intent;

    public Object result;

    public b_2 tunnel;

    public ConnectionManager manager;

    /** 설정 옵션 */
    public VpnOptions options;

    public int label;

    public IntentContinuation(TunnelManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager2 = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells startTunnel this call resumes an earlier suspension.
        this.label |= Integer.MIN_VALUE;
        return this.manager2.startTunnel(null, this);
    }
}
