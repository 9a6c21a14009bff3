/*
 * Attaches visual-element descriptions to Android views and activities, and logs taps on them.
 * Each bind method starts a fresh element from the given id through
 * TypefaceCallback.createElement, may add one extension proto together with its hashes, and hands
 * the element to visualElementLogger to bind to a view or to the activity's content root. An
 * element that already has an id is rejected by a state check. Tap logging looks up the view's id
 * through ElementIds.findId and sends a tap event through the owner of visualElements; any
 * RuntimeException it meets is logged rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class VeHelper {
  /**
   * This is the site name attached to severe log entries when tap logging fails.
   */
  private static final SiteLogger logger = SiteLogger.create("com/google/android/apps/diagnosticstool/logging/VeHelper");
  
  public final VisualElementLogger visualElementLogger;
  
  private final TypefaceCallback visualElements;
  
  public VeHelper(VisualElementLogger visualElementLogger, TypefaceCallback visualElements) {
    this.visualElementLogger = visualElementLogger;
    this.visualElements = visualElements;
  }
  
  /**
   * Binds a bare element with no extension, unlike the view and root variants below.
   */
  public final void logImpression(View view, int veId) {
    this.visualElementLogger.bind(view, TypefaceCallback.createElement(veId));
  }
  
  public final void logViewImpression(View view, int veId) {
    VisualElementBuilder element = TypefaceCallback.createElement(veId);
    // View.getId returns an int, which is widened here to long for the proto's viewId field.
    long l = view.getId();
    TypeKey typeKey = VeTypes.VIEW_ID_KEY;
    ProtoBuilder protoBuilder = ImpressionProto.DEFAULT_INSTANCE.createBuilder();
    protoBuilder.copyOnWrite();
    ImpressionProto impressionProto = (ImpressionProto)protoBuilder.instance;
    // Bit 0x1 marks viewId as present; it is set together with the value itself.
    impressionProto.bits |= 0x1;
    impressionProto.viewId = l;
    ImpressionProto impression = (ImpressionProto)protoBuilder.build();
    VisualElementPair visualElementPair = new VisualElementPair(typeKey, impression);
    VisualElementId builtId = element.id;
    // Extensions can only be added before the element is built; a non-null id means it has been
    // built, and checkState throws.
    Checks.checkState(builtId == null, "CVE %s has already been built.", builtId);
    ExtendableProtoBuilder extensions = element.extensions;
    RootMetadata rootMetadata = ((ViewContainer)extensions.instance).rootMetadata;
    // The root metadata, or its default instance when it is absent, must not have bit 0x800 set,
    // or checkArgument throws.
    Checks.checkArgument(((rootMetadata == null ? RootMetadata.DEFAULT_INSTANCE : rootMetadata).bits & 0x800) == 0);
    ExtensionKey extensionKey = visualElementPair.key;
    // The extension number is recorded only for a new key; for a key already present, the put
    // below replaces the value without adding a duplicate number.
    if (!extensions.containsKey(extensionKey)) {
      int number = extensionKey.getNumber();
      extensions.copyOnWrite();
      ViewContainer viewContainer = (ViewContainer)extensions.instance;
      IntSequence intList = viewContainer.extensionNumbers;
      // The number list may not be modifiable, so a mutable copy replaces it before the add.
      if (!intList.isModifiable())
        viewContainer.extensionNumbers = MessageFactory.mutableCopy(intList); 
      viewContainer.extensionNumbers.add(number);
    } 
    Object value = visualElementPair.value;
    extensions.put(extensionKey, value);
    // The element's hash mixes in the extension number, the key's hash and the value's hash, in
    // that order.
    element.addHash(extensionKey.getNumber());
    element.addHash(extensionKey.hashCode());
    element.addHash(value.hashCode());
    this.visualElementLogger.bind(view, element);
  }
  
  public final void logActivityRoot(Activity activity, int veId) {
    VisualElementBuilder element = TypefaceCallback.createElement(veId);
    TypeKey typeKey = ActivityRootTypes.ROOT_KEY;
    ProtoBuilder protoBuilder = ActivityRootProto.DEFAULT_INSTANCE.createBuilder();
    protoBuilder.copyOnWrite();
    ActivityRootProto activityRootProto = (ActivityRootProto)protoBuilder.instance;
    // Mode 3, with bit 0x2 marking it as present.
    activityRootProto.mode = 3;
    activityRootProto.bits |= 0x2;
    ActivityRootProto root = (ActivityRootProto)protoBuilder.build();
    VisualElementPairRoot visualElementPairRoot = new VisualElementPairRoot(typeKey, root);
    VisualElementId builtId = element.id;
    Checks.checkState(builtId == null, "CVE %s has already been built.", builtId);
    ExtendableProtoBuilder extensions = element.extensions;
    ExtensionKey extensionKey = visualElementPairRoot.key;
    Object value = visualElementPairRoot.value;
    extensions.put(extensionKey, value);
    // The root-hash variant takes the same three inputs, in the same order, as logViewImpression.
    element.addRootHash(extensionKey.getNumber());
    element.addRootHash(extensionKey.hashCode());
    element.addRootHash(value.hashCode());
    int rootTagId = ElementIds.rootTagId;
    // android.R.id.content is the activity's content frame, so the root element is bound at the
    // top of its view tree.
    this.visualElementLogger.bindRoot(activity.findViewById(android.R.id.content), element);
  }
  
  public final void logTapInteraction(View view) {
    try {
      TypefaceCallback visualElements = this.visualElements;
      ExtendableProtoBuilder protoBuilder = (ExtendableProtoBuilder)TapProto.DEFAULT_INSTANCE.createBuilder();
      protoBuilder.copyOnWrite();
      TapProto tapProto = (TapProto)protoBuilder.instance;
      // Mode 4, with presence bit 0x1, describes the tap in the event.
      tapProto.mode = 4;
      tapProto.bits |= 0x1;
      TapWrapper tapWrapper = new TapWrapper((TapProto)protoBuilder.build());
      VisualElementId visualElementId = ElementIds.findId(view);
      TapEvent tapEvent = new TapEvent(tapWrapper, visualElementId);
      ((ItemOwner)visualElements.owner).log(tapEvent);
      return;
    } catch (RuntimeException runtimeException) {
      AudioTextUtils.logException(logger.atSevere(), "Failed to log VE interaction", "com/google/android/apps/diagnosticstool/logging/VeHelper", "logTapInteraction", '?', "VeHelper.java", runtimeException);
      return;
    } 
  }
}
