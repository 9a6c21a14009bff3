/*
 * Requests an attestation challenge string from a remote endpoint with one blocking HTTP POST, and
 * returns it, or an empty string when anything fails. The key query parameter comes from
 * EncryptDecryptUtil.decryptAes. The request carries the app's package name and certificate SHA-1
 * fingerprint as headers. The JSON body's UTF-8 byte length is computed by hand for Content-Length
 * before the same text is encoded and written. The response is read in full and parsed with
 * StringUtils.parseJson, and the challenge is taken only from a JSON object.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Helper that obtains attestation challenge. */
public final class AttestationChallengeHelper {
  private static final fps logger =
      fps.k(
          "com/google/android/apps/diagnosticstool/common/backendclient/attestation/AttestationChallengeHelper");

  /**
   * Performs network I/O on the calling thread. Only IOException and URISyntaxException are
   * caught, so unchecked exceptions propagate after the finally block disconnects.
   */
  public static String getChallenge(Context context) {
    String challenge = "";
    HttpURLConnection connection = null;
    try {
      // Build the JSON payload.
      gau payload = new gau();
      payload.r("ttl", 45);

      // Decrypt api key.
      String packageName = context.getPackageName();
      // Both substrings need a package name of at least 16 characters, or substring throws
      // StringIndexOutOfBoundsException, which nothing here catches.
      String apiKey =
          EncryptDecryptUtil.decryptAes(
              "",
              packageName.substring(packageName.length() - 16),
              packageName.substring(0, 16),
              context.getPackageName().length());
      fls uploadUrls = UploadUrls.uploadUrls;

      URL url =
          new URI("https://attest.example/api/v2/generate_challenge?key=" + apiKey).toURL();
      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Charset", "UTF-8");

      // Count the UTF-8 encoded length of the payload.
      String payloadString = payload.toString();
      // postLen starts at one byte per UTF-16 char and then gains the extra bytes that each
      // non-ASCII char needs. The first loop only skips the leading ASCII run.
      int utf16Length = payloadString.length();
      int postLen = utf16Length;
      int index = 0;
      while (index < utf16Length && payloadString.charAt(index) < '\u0080') {
        index++;
      }
      for (; index < utf16Length; index++) {
        char c = payloadString.charAt(index);
        // From the first char at U+0800 or above, the inner loop counts the rest of the string
        // itself, and the break ends the outer loop.
        if (c >= '\u0800') {
          int extra = 0;
          for (; index < utf16Length; index++) {
            char ch = payloadString.charAt(index);
            if (ch < '\u0800') {
              extra += (127 - ch) >>> 31;
            } else {
              // A char at U+0800 or above takes three bytes, two more than already counted. For a
              // valid surrogate pair the high half adds 2 and the low half is skipped, so 2 chars
              // become 4 bytes.
              extra += 2;
              if (ch >= '\ud800' && ch <= '\udfff') {
                // codePointAt returns the char itself when it does not start a valid pair, so a
                // lone surrogate is rejected.
                if (Character.codePointAt(payloadString, index) == ch) {
                  throw new IllegalArgumentException(
                      CommonUtils.messageWithIndex(index, "Unpaired surrogate at index "));
                }
                index++;
              }
            }
          }
          postLen += extra;
          break;
        }
        // (127 - c) >>> 31 is 1 exactly when c exceeds 127, so a char in U+0080..U+07FF adds one
        // byte. For example, the one-char string "é" gives postLen 2.
        postLen += (127 - c) >>> 31;
      }
      // An int overflow wraps the sum negative, below the UTF-16 length, and adding 2^32 reports
      // the true length.
      if (postLen < utf16Length) {
        throw new IllegalArgumentException(
            "UTF-8 length does not fit in int: " + (postLen + 4294967296L));
      }

      // This must equal the byte count written below, which encodes the same payload text as
      // UTF-8.
      connection.setRequestProperty("Content-Length", String.valueOf(postLen));
      connection.addRequestProperty("X-Android-Package", context.getPackageName());
      connection.addRequestProperty(
          "X-Android-Cert", CertificateFingerprintUtil.getCertificateSha1Fingerprint(context));
      connection.setConnectTimeout(5000);
      connection.setReadTimeout(5000);
      connection.setDoInput(true);
      connection.setDoOutput(true);

      OutputStream outputStream = connection.getOutputStream();
      // The stream is closed on both paths. A failure while closing after a write error is
      // attached as suppressed, and the write error is rethrown.
      try {
        byte[] outputMessageBytes = payload.toString().getBytes(StandardCharsets.UTF_8);
        outputStream.write(outputMessageBytes, 0, outputMessageBytes.length);
      } catch (Throwable e) {
        if (outputStream != null) {
          try {
            outputStream.close();
          } catch (Throwable t) {
            e.addSuppressed(t);
          }
        }
        throw e;
      }
      if (outputStream != null) {
        outputStream.close();
      }

      connection.connect();
      int statusCode = connection.getResponseCode();
      // Any status other than 200 is only logged, and the challenge stays empty.
      if (statusCode == 200) {
        InputStream inputStream = connection.getInputStream();
        BufferedReader bufferedReader =
            new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        StringBuilder responseStrBuilder = new StringBuilder();
        String inputStr;
        // readLine drops line terminators, so the lines of a multi-line response are joined
        // without them.
        while ((inputStr = bufferedReader.readLine()) != null) {
          responseStrBuilder.append(inputStr);
        }
        bufferedReader.close();
        gar value = StringUtils.parseJson(responseStrBuilder.toString());
        if (value != null && value instanceof gau) {
          gau jsonObject = value.l();
          logger
              .f()
              .i(
                  "com/google/android/apps/diagnosticstool/common/backendclient/attestation/AttestationChallengeHelper",
                  "getChallenge",
                  129,
                  "AttestationChallengeHelper.java")
              .u("getChallenge received json object response: %s", jsonObject);
          if (jsonObject.s("challenge")) {
            logger
                .d()
                .i(
                    "com/google/android/apps/diagnosticstool/common/backendclient/attestation/AttestationChallengeHelper",
                    "getChallenge",
                    131,
                    "AttestationChallengeHelper.java")
                .u("getChallenge received challenge: %s", jsonObject.i("challenge").g());
            // This is the only place the challenge is assigned. It stays empty on every other
            // path.
            challenge = jsonObject.i("challenge").g();
          }
        } else {
          logger
              .f()
              .i(
                  "com/google/android/apps/diagnosticstool/common/backendclient/attestation/AttestationChallengeHelper",
                  "getChallenge",
                  125,
                  "AttestationChallengeHelper.java")
              .r("getChallenge received non-json object response.");
        }
      } else {
        logger
            .f()
            .i(
                "com/google/android/apps/diagnosticstool/common/backendclient/attestation/AttestationChallengeHelper",
                "getChallenge",
                112,
                "AttestationChallengeHelper.java")
            .s("getChallenge received error response code: %d", statusCode);
      }
    } catch (IOException ioException) {
      logger
          .e()
          .h(ioException)
          .i(
              "com/google/android/apps/diagnosticstool/common/backendclient/attestation/AttestationChallengeHelper",
              "getChallenge",
              136,
              "AttestationChallengeHelper.java")
          .r("getChallenge error.");
    } catch (URISyntaxException uriSyntaxException) {
      logger
          .e()
          .h(uriSyntaxException)
          .i(
              "com/google/android/apps/diagnosticstool/common/backendclient/attestation/AttestationChallengeHelper",
              "getChallenge",
              138,
              "AttestationChallengeHelper.java")
          .r("getChallenge error: wrong url format.");
    } finally {
      // Runs on every exit, including unchecked exceptions thrown above.
      if (connection != null) {
        connection.disconnect();
      }
    }
    return challenge;
  }
}
