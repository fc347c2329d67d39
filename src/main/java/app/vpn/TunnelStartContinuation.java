/*
 * Resumes TunnelManager.startTunnel on the owner captured at construction: invokeSuspend stores
 * the resume value, flags label and calls startTunnel with this object, passing its result back
 * unchanged.
 */
package app.vpn;

import android.content.Intent;

import com.mivario.clash.service.models.VpnOptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * TunnelManager.startTunnel 의 코루틴 continuation.
 */
public final class TunnelStartContinuation extends ContinuationImpl {

    public final TunnelManager owner;

    /** VPN 서비스 시작 Intent */
    public Intent intent;

    public Object result;

    public Mutex mutex;

    public ConnectionManager connection;

    /** 설정 옵션 */
    public VpnOptions options;

    public int label;

    public TunnelStartContinuation(TunnelManager owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null fills startTunnel's first argument. Among the fields, this class sets only
        // result and label; intent, mutex, connection and options are never touched here.
        return this.owner.startTunnel(null, this);
    }
}
