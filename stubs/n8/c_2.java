// Stand-in for Flutter's method-call handlers of the engine's system channels (R8 name n8.c_2): kind 16 flutter/platform sets the system bars of the activity (the channel's ChannelHandler's secondary), 14 flutter/localization answers string resources through the secondary's getLocalizedString, 17 flutter/platform_views_2, 22 flutter/textinput; what they don't handle is answered "not implemented".
package n8;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import channels.ChannelHandler;
import channels.MethodResult;
import ea.e_2;
import ea.k_2;
import g.y0_2;
import methods.MethodCallHandler;

public class c_2 implements MethodCallHandler {
    private static final int LIGHT_BARS = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;

    public final ChannelHandler owner;
    public final int kind;

    public c_2(ChannelHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(ChannelHandler call, MethodResult result) {
        String method = (String) call.primary;
        try {
            if (kind == 16 && method.equals("SystemChrome.setSystemUIOverlayStyle")) {
                setStyle(((Activity) owner.secondary).getWindow(), ChannelHandler.parseSystemUiStyle(owner, (JSONObject) call.secondary));
            } else if (kind == 16 && method.equals("SystemChrome.setEnabledSystemUIOverlays")) {
                showOverlays(((Activity) owner.secondary).getWindow().getDecorView(), ChannelHandler.parseOverlays(owner, (JSONArray) call.secondary));
            } else if (kind == 14 && method.equals("Localization.getStringResource")) {
                JSONObject arguments = (JSONObject) call.secondary;
                result.success(((app.plugin2.ChannelHandler) owner.secondary).getLocalizedString(arguments.getString("key"),
                        arguments.has("locale") ? arguments.getString("locale") : null));
                return;
            } else {
                // Flutter's engine serves more calls here, such as Clipboard.setData and the text
                // input and platform view calls; this stub answers all of them notImplemented.
                result.notImplemented();
                return;
            }
            result.success(null);
        } catch (JSONException | NoSuchFieldException e) {
            result.error("error", e.getMessage(), null);
        }
    }

    // Dark icons are the light-bar flags; a colour or flag the style leaves null stays as it is.
    private static void setStyle(Window window, y0_2 style) {
        // Below SDK 30 Flutter's PlatformPlugin also clears FLAG_TRANSLUCENT_STATUS and
        // FLAG_TRANSLUCENT_NAVIGATION; this stub leaves those flags as they are.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (style.statusBarIconBrightness != null) {
            flags = style.statusBarIconBrightness == e_2.DARK ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (style.systemNavigationBarIconBrightness != null) {
            flags = style.systemNavigationBarIconBrightness == e_2.DARK ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (style.statusBarColor != null) {
            window.setStatusBarColor(style.statusBarColor);
        }
        if (style.systemNavigationBarColor != null) {
            window.setNavigationBarColor(style.systemNavigationBarColor);
        }
        if (style.systemNavigationBarDividerColor != null && Build.VERSION.SDK_INT >= 28) {
            window.setNavigationBarDividerColor(style.systemNavigationBarDividerColor);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            if (style.systemStatusBarContrastEnforced != null) {
                window.setStatusBarContrastEnforced(style.systemStatusBarContrastEnforced);
            }
            if (style.systemNavigationBarContrastEnforced != null) {
                window.setNavigationBarContrastEnforced(style.systemNavigationBarContrastEnforced);
            }
        }
    }

    // The bars not listed are hidden; with none listed they show again for a while on a swipe.
    private static void showOverlays(View decor, List<k_2> overlays) {
        // Flutter's PlatformPlugin also sets SYSTEM_UI_FLAG_LAYOUT_STABLE and
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN here; this stub omits them and carries over only the
        // light-bar flags.
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | (overlays.isEmpty() ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
        for (k_2 overlay : overlays) {
            flags &= overlay == k_2.TOP_OVERLAYS ? ~View.SYSTEM_UI_FLAG_FULLSCREEN : ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        decor.setSystemUiVisibility(flags | (decor.getSystemUiVisibility() & LIGHT_BARS));
    }
}
