package unnamed;

import android.view.View;
import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;
import java.util.function.Consumer;

/**
 * Takes an overlay view of the media-combo guide service off the screen. Kind 14 is the view that
 * a new overlay replaces, kind 13 the view still shown when the service is destroyed; both are
 * removed from the service's window manager.
 */
public final class OverlayConsumer implements Consumer<Object> {
    private final MediaComboGuideService service;
    private final int kind;

    public OverlayConsumer(MediaComboGuideService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        service.windowManager.removeView((View) view);
    }
}
