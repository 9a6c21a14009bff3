/*
 * Holds three regular-expression strings as an immutable value, with equality, hashing and text
 * form computed over all three fields. Every field must be non-null, because equals, hashCode and
 * toString each dereference it.
 */
package unnamed;

public final class DeviceInformationRegex {
  public final String imeiRegex;
  
  public final String phoneModelRegex;
  
  public final String softwareVersionRegex;
  
  public DeviceInformationRegex(String imeiRegex, String phoneModelRegex, String softwareVersionRegex) {
    this.imeiRegex = imeiRegex;
    this.phoneModelRegex = phoneModelRegex;
    this.softwareVersionRegex = softwareVersionRegex;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof DeviceInformationRegex) {
      DeviceInformationRegex other = (DeviceInformationRegex) o;
      if (this.imeiRegex.equals(other.imeiRegex)
          && this.phoneModelRegex.equals(other.phoneModelRegex)
          && this.softwareVersionRegex.equals(other.softwareVersionRegex))
        return true; 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    // The hashes are folded in field order: the first is XORed with 0xF4243 (1000003), multiplied
    // by 1000003, XORed with the next, and so on.
    return ((this.imeiRegex.hashCode() ^ 0xF4243) * 1000003 ^ this.phoneModelRegex.hashCode()) * 1000003 ^ this.softwareVersionRegex.hashCode();
  }
  
  @Override
  public final String toString() {
    String str = this.imeiRegex;
    // The builder's capacity is the three field lengths plus 90, which covers the 75 characters of
    // fixed labels and braces.
    return (new StringBuilder(str.length() + 90 + this.phoneModelRegex.length() + this.softwareVersionRegex.length())).append("DeviceInformationRegex{imeiRegex=").append(str).append(", phoneModelRegex=").append(this.phoneModelRegex).append(", softwareVersionRegex=").append(this.softwareVersionRegex).append("}").toString();
  }

  public DeviceInformationRegex() {
    // The no-argument constructor always throws a NullPointerException, so instances can only come
    // from the three-argument constructor.
    throw null;
  }
}
