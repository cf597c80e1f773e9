/*
 * Prints timestamped log lines to standard output, but only if a file named by messages[4] existed
 * when the class loaded. The static block decodes every prefix and format string first, since
 * computing enabled already needs messages[4]. log and logMessage print one line: messages[3], the
 * timestamp, messages[1] and the message. logError prints messages[0] with the same layout, then
 * the exception's class, message and first stack frame.
 */
package fr.pcsoft.wdjava.core.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Log2
{
  private static SimpleDateFormat dateFormat;

  private static final boolean enabled;

  private static final String[] messages;

  static
  {
    messages = new String[]{
      decode(prepareChars("")),
      decode(prepareChars("")),
      decode(prepareChars("")),
      decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars(""))};
    // Checked once and final, so creating or deleting the file later changes nothing until the
    // process restarts.
    enabled = new File(messages[4]).exists();
  }

  private static String decode(char[] encodedChars) {
    int length = encodedChars.length;
    // The key cycles over five values by position, so index 7 uses the key for 7 % 5 = 2, which is
    // 87.
    for (int i = 0; length > i; i++) {
      char currentChar = encodedChars[i];
      int decodingKey;
      switch (i % 5) {
        case 0:
          decodingKey = 104;
          break;
        case 1:
          decodingKey = 116;
          break;
        case 2:
          decodingKey = 87;
          break;
        case 3:
          decodingKey = 23;
          break;
        default:
          decodingKey = 101;
      }
      encodedChars[i] = (char) (currentChar ^ decodingKey);
    }
    return new String(encodedChars).intern();
  }

  public static final void log(String message)
  {
    logMessage(false, message);
  }

  public static final void logException(String message, Exception exception){
    logError(message,exception);
  }

  public static final void logTimestamp(boolean force)
  {
    // force suppresses output: a line is written only when enabled is true and force is false.
    if (enabled && !force)
      System.out.println(messages[3] + Log2.timestamp());
  }

  public static final void logMessage(boolean force, String message) {
    if (enabled && !force)
      System.out.println(messages[3] + Log2.timestamp() + messages[1] + message);
  }

  public static final boolean isEnabled()
  {
    return enabled;
  }

  private static final String timestamp()
  {
    if (dateFormat == null)
    {
      dateFormat = new SimpleDateFormat(messages[2]);
    }
    return dateFormat.format(new Date(System.currentTimeMillis()));
  }

  public static final void logError(String timestamp, Exception details){
    if (enabled){
      System.out.println(messages[0] + Log2.timestamp() + messages[1] + timestamp);
      // With a null exception, only the header line is printed.
      if (details != null)
      {
        System.out.println(messages[7] + details.getClass());
        System.out.println(messages[5] + details.getMessage());
        if (details.getStackTrace() != null)
          System.out.println(messages[6] + details.getStackTrace()[0]);
      }
    }
  }
  
	private static char[] prepareChars( String rawString ) {
    char chars[] = rawString.toCharArray();
    // A one-character string is XORed with 0x65 here before decode applies its own key 104 at
    // index 0.
    if ( chars.length == 1 ){
      chars[ 0 ] ^= 0x65;
    }
    return chars;
  }

}
