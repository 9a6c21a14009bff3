/*
 * Computes one value per caseId each time a() is called, with nothing cached. The cases cover
 * device tests on Build fields, a set of bit indices parsed from a system property, fixed lists of
 * size combinations, a window-area object chosen through reflection, and two tables built from
 * PreferenceKey's fallback keys. Cases 1, 6 and 9 to 11 only return a constant or a new object.
 */
package unnamed;

import android.os.Build;

import androidx.window.area.reflectionguard.ExtensionWindowAreaStatusRequirements;
import androidx.window.area.reflectionguard.WindowAreaComponentApi3Requirements;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.area.ExtensionWindowAreaPresentation;
import androidx.window.extensions.area.WindowAreaComponent;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public final class DeviceProbeSupplier implements gye {
	private final int caseId;

	public DeviceProbeSupplier(int caseId) {
		this.caseId = caseId;
	}

	@Override
	public final Object a() {
		switch (this.caseId) {
			case 0: {
				ch companion = cj.a;
				return Build.BRAND.equals("robolectric");
			}
			case 1:
				return Boolean.TRUE;
			case 2: {
				ch companion = cj.a;
				return Build.BRAND.equals("google");
			}
			case 3: {
				ch companion = cj.a;
				Build.BRAND.equals("google");
				// The result depends only on Build.PRODUCT being one of the four listed names.
				return gzg.bu(
						new String[]{"frankel", "blazer", "mustang", "rango"}).contains(Build.PRODUCT);
			}
			case 4: {
				String propertyValue = "";
				int bitIndex = 0;

				// SystemProperties is reached by reflection, and any failure leaves propertyValue
				// empty, so no words are parsed; this includes a missing class or method, a null
				// result or a non-String result.
				try {
					Class propertiesClass = Class.forName("android.os.SystemProperties");
					Object result = propertiesClass.getMethod("get", String.class, String.class)
							.invoke(propertiesClass, "ro.build.backported_fixes.alias_bitset.long_list", "");
					result.getClass();
					propertyValue = (String) result;
				} catch (Exception e) {
				}

				List words = new gwo(10);
				// Parsing stops at the first entry that is not a number.
				for (String part : (List<String>) gzt.t(propertyValue, new char[]{','})) {
					try {
						words.add(Long.valueOf(Long.parseLong(part)));
						continue;
					} catch (NumberFormatException e) {
					}
					break;
				}

				// BitSet drops trailing zero words, so an empty or all-zero word list gives size()
				// 0 and the case returns gwg.a_2.
				BitSet bits = BitSet.valueOf(gzg.aZ(gzg.ap(words)));
				int size = bits.size();
				if (size != 0) {
					Set setBits = new gwy(size);
					// Index 0 is always visited, hence the get check; with bits 0 and 2 set, 0 is
					// added, nextSetBit(1) gives 2 (added), and nextSetBit(3) gives -1, ending the
					// loop.
					for (; bitIndex >= 0; bitIndex++, bitIndex = bits.nextSetBit(bitIndex)) {
						if (bits.get(bitIndex)) {
							setBits.add(bitIndex);
						}
						// Stops before bitIndex++ would overflow to a negative index.
						if (bitIndex == Integer.MAX_VALUE) {
							break;
						}
					}
					return gzg.ac(setBits);
				}
				return gwg.a_2;
			}
			case 5: {
				haa companion = hab.a;
				return hab.b.b() + 65536;
			}
			case 6:
				return new wt(0);
			case 7: {
				// Two single-entry combinations come first, PRIV at 1080p and then at 720p 16:9,
				// followed by ph.a's results for nine size pairs in the listed order.
				List combinations = new ArrayList<>();
				rn priv1080p = new rn((byte[]) null, (short[]) null);
				arg companion = arj.a;
				ari priv = ari.PRIV;
				arh s1080p = arh.S1080P_16_9;
				priv1080p.i(asv.O(priv, s1080p));
				combinations.add(priv1080p);
				rn priv720p = new rn((byte[]) null, (short[]) null);
				arh s720p = arh.S720P_16_9;
				priv720p.i(asv.O(priv, s720p));
				combinations.add(priv720p);
				arh maximum16x9 = arh.MAXIMUM_16_9;
				combinations.addAll(ph.a(s1080p, maximum16x9));
				arh uhd = arh.UHD;
				combinations.addAll(ph.a(s1080p, uhd));
				combinations.addAll(ph.a(s1080p, arh.S1440P_16_9));
				combinations.addAll(ph.a(s1080p, s1080p));
				combinations.addAll(ph.a(s720p, maximum16x9));
				combinations.addAll(ph.a(s720p, uhd));
				combinations.addAll(ph.a(s720p, s1080p));
				arh xVga = arh.X_VGA;
				arh maximum4x3 = arh.MAXIMUM_4_3;
				combinations.addAll(ph.a(xVga, maximum4x3));
				combinations.addAll(ph.a(arh.S1080P_4_3, maximum4x3));
				return combinations;
			}
			case 8: {
				// Four combinations, each starting with PRIV 1080p 16:9: doubled, then with PRIV
				// 1440p, then with PRIV UHD, then with YUV 1080p and PRIV 1080p.
				List combinations = new ArrayList<>();
				rn combination = new rn((byte[]) null, (short[]) null);
				arg companion = arj.a;
				ari priv = ari.PRIV;
				arh s1080p = arh.S1080P_16_9;
				combination.i(asv.O(priv, s1080p));
				combination.i(asv.O(priv, s1080p));
				combinations.add(combination);
				combination = new rn((byte[]) null, (short[]) null);
				combination.i(asv.O(priv, s1080p));
				combination.i(asv.O(priv, arh.S1440P_16_9));
				combinations.add(combination);
				combination = new rn((byte[]) null, (short[]) null);
				combination.i(asv.O(priv, s1080p));
				combination.i(asv.O(priv, arh.UHD));
				combinations.add(combination);
				combination = new rn((byte[]) null, (short[]) null);
				combination.i(asv.O(priv, s1080p));
				combination.i(asv.O(ari.YUV, s1080p));
				combination.i(asv.O(priv, s1080p));
				combinations.add(combination);
				return combinations;
			}
			case 9:
				return new wt(0);
			case 10:
				return new ut();
			case 11:
				return new rn((byte[]) null, (char[]) null);
			case 12: {
				gvb controllerLazy = bwr.b;
				WindowAreaComponent component = null;
				// getWindowAreaComponent is called only if every step passes: extensions present,
				// the reflection check passing, and bwz.a() above 2 with bfq.r accepting the
				// component, status and presentation classes; any Throwable leaves component null.
				try {
					ClassLoader loader = bwr.c.getClass().getClassLoader();
					if (loader != null) {
						cch provider = new cch(loader);
						Object extensions = provider.b;
						if (extensions != null && bfq.n("WindowExtensions#getWindowAreaComponent is not valid",
								new ReflectionCallback(extensions, provider, 9))) {
							Class componentClass = provider.b();
							int vendorApiLevel = bwz.a;
							if (bwz.a() > 2 && bfq.r(componentClass, WindowAreaComponentApi3Requirements.class)) {
								Object providerLoader = provider.a;
								Class statusClass = ((ClassLoader) providerLoader).loadClass(
										"androidx.window.extensions.area.ExtensionWindowAreaStatus");
								if (bwz.a() > 2 && bfq.r(statusClass, ExtensionWindowAreaStatusRequirements.class)) {
									Class presentationClass = ((ClassLoader) providerLoader).loadClass(
											"androidx.window.extensions.area.ExtensionWindowAreaPresentation");
									if (bwz.a() > 2 && bfq.r(presentationClass, ExtensionWindowAreaPresentation.class)) {
										component = ((WindowExtensions) extensions).getWindowAreaComponent();
									}
								}
							}
						}
					}
				} catch (Throwable e) {
				}

				// Only SDK above 29 with a component and bwz.a() at least 3 returns a bww; every
				// other path, including a failed lookup, returns a new bwl.
				if (Build.VERSION.SDK_INT > 29 && component != null) {
					int vendorApiLevel = bwz.a;
					if (bwz.a() >= 3) {
						return new bww(component);
					}
				}

				return new bwl();
			}
			case 13: {
				gxx entries = PreferenceKey.keyLookup;
				// Keeps only keys with fallbacks and maps each prefKey to its fallbackKeys in the
				// lookup's iteration order; a repeated prefKey keeps the last list put.
				ArrayList withFallbacks = new ArrayList<>();
				Iterator iterator = new gvt((gvw) entries);

				while (iterator.hasNext()) {
					Object entry = iterator.next();
					if (!((PreferenceKey) entry).fallbackKeys.isEmpty()) {
						withFallbacks.add(entry);
					}
				}

				int capacity = gzg.ah(gzg.bj(withFallbacks));
				Map fallbacksByKey = new LinkedHashMap<>(gzg.k(capacity, 16));
				for (PreferenceKey key : (ArrayList<PreferenceKey>) withFallbacks) {
					String prefKey = key.prefKey;
					List fallbackKeys = key.fallbackKeys;
					gve pair = new gve(prefKey, fallbackKeys);
					fallbacksByKey.put(pair.a, pair.b);
				}

				return fallbacksByKey;
			}
			case 14: {
				gxx entries = PreferenceKey.keyLookup;
				// Works in the inverse direction, making one (fallbackKey, prefKey) pair per
				// fallback of every key, all handed to gzg.am.
				ArrayList pairs = new ArrayList<>();
				Iterator iterator = new gvt((gvw) entries);

				while (iterator.hasNext()) {
					PreferenceKey key = (PreferenceKey) iterator.next();
					Iterable fallbackKeys = key.fallbackKeys;
					Collection keyPairs = new ArrayList<>(gzg.bj(fallbackKeys));
					for (String fallbackKey : (Iterable<String>) fallbackKeys) {
						String prefKey = key.prefKey;
						keyPairs.add(new gve(fallbackKey, prefKey));
					}

					gzg.ba(pairs, keyPairs);
				}

				return gzg.am(pairs);
			}
			// Any caseId outside 0 to 14 lands here.
			default: {
				Logger logger = fcp.a;
				return fps.k("com/google/apps/tiktok/coroutines/TikTokExceptionHandlerKt");
			}
		}
	}
}
