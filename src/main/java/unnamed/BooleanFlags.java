/*
 * Holds feature flag strings in a static map, prepared at class load by a pass over
 * FlagDefaults.SUPPORTED_FEATURES, and reads them back as booleans.
 */
package unnamed;


import java.util.HashMap;
import java.util.Map;

public final class BooleanFlags {

  public static final Map<String, String> flags = new HashMap<>();

  static {
    FlagDefaults.SUPPORTED_FEATURES.forEach(new SwitchConsumer( 17 ) );
  }

  public static boolean getBooleanFlag( String key )
  {
    // parseBoolean yields true only for "true" in any letter case, so a missing key (null) or any
    // other text reads as false.
    return Boolean.parseBoolean( flags.get( key ) );
  }

}
