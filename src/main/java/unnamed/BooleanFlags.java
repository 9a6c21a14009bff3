package unnamed;

import j$.lang.Iterable$_EL;

import java.util.HashMap;
import java.util.Map;

public final class BooleanFlags {

  public static final Map<String, String> flags = new HashMap<>();

  static {
    Iterable$_EL.forEach( FlagDefaults.SUPPORTED_FEATURES, new SwitchConsumer( 17 ) );
  }

  public static boolean getBooleanFlag( String key )
  {
    // A missing key gives null, which parseBoolean treats as false, as it does any text other than
    // "true".
    return Boolean.parseBoolean( flags.get( key ) );
  }

}
