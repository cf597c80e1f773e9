/*
 * Drives masked keyboard entry of a date, a time or both into a ChampSaisie field, and renders
 * stored values back into display text. setMode chooses a storage layout (mode) and whether a date
 * editor also carries time, while setText resolves the mask (possibly from WDProjet formats) and
 * tokenize splits it into a list of MaskCursor slots plus a template held in TextState. Each
 * keystroke enters formatText, which checks the character against its slot with matchDigit,
 * matchRange or matchHourDigit, writes it into state, reparses with parseDate and parseTime, and
 * pushes buildText's storage string into the field. setValue goes the other way, parsing a stored
 * string by mode and returning display text from formatFor. setMode must run before setText
 * because tokenize reads hasTime.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.util.DateUtils;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements MaskedInput; one instance holds the tokenized mask, the edited text state, the parsed
 * date and time, and the caret selection to apply after each edit.
 */
public final class DateTimeEditor implements MaskedInput {

  /**
   * Mask key that setText swaps for the project's time mask, also setting useProjectFormat.
   */
  public static final String MASK_HOURS;
  /**
   * Mask key that setText swaps for the project's date mask, also setting useProjectFormat.
   */
  public static final String MASK_DATE;
  /**
   * Mask key that makes setText drop the text state and switch rendering to a
   * RelativeDateFormatter instead of tokenizing.
   */
  public static final String MASK_BLANK;
  /**
   * Mask key that setText swaps for the project date mask followed by the project time mask, with
   * TABLE[18] in the time part rewritten to TABLE[2].
   */
  public static final String MASK_DATE_TIME;
  /**
   * Positional string constants filled once by the static block: mask sub-patterns matched by
   * tokenize and formatFor, marker strings compared with time.getMeridiem(), fill values for
   * absent fields, and the pattern names setMode recognises; the index of each entry is what the
   * code depends on.
   */
  private static final String[] TABLE;

  /**
   * Resolved display mask after setText; returned by getText and toString, which is how formatFor
   * reads another editor's mask.
   */
  private String mask = "";

  /**
   * Template under construction in tokenize; trimmed at the end to the span between the first and
   * last editable slot.
   */
  private StringBuffer buffer = new StringBuffer("");

  /**
   * Fixed by the constructor; true makes parsing and rendering drive the date (plus time when
   * hasTime), false makes the editor time-only.
   */
  private boolean dateMode = true;
  /**
   * Set by setMode only for modes 8 and 14; lets a date editor also tokenize, parse and render
   * hour, minute, second and fraction tokens.
   */
  private boolean hasTime = false;

  private final int origin = 0;

  /**
   * One entry per template character: null for a literal, otherwise the MaskCursor that owns the
   * slot, repeated once per slot of that cursor so a caret position maps straight to its token.
   */
  private ArrayList tokens = new ArrayList();

  /**
   * Pre-trim token position of the first editable slot, -1 until tokenize meets one; because
   * cursor.index keeps pre-trim positions, slot offsets elsewhere are computed as cursor.index -
   * tokenBase.
   */
  private int tokenBase = -1;
  /**
   * Template position matching tokenBase, used to cut the leading literals off the buffer.
   */
  private int bufferBase = -1;
  /**
   * Pre-trim position just past the last editable slot; each editable token overwrites it, so the
   * last one wins.
   */
  private int tokenEnd = -1;
  /**
   * Template position matching tokenEnd, used to cut the trailing literals off the buffer.
   */
  private int bufferEnd = -1;

  /**
   * Selection start to apply after an edit, computed by formatText and its helpers and reported
   * through getPosition.
   */
  private int cursorStart = 0;
  /**
   * Selection end paired with cursorStart; equal values mean a collapsed caret, a difference of
   * one selects the next slot so typing overwrites it.
   */
  private int cursorEnd = 0;

  /**
   * Parsed date, null whenever the edited text or stored value cannot be turned into a WDDate.
   */
  public WDDate date = null;
  /**
   * Parsed time, null whenever no hour could be read.
   */
  public WDHeure time = null;

  /**
   * Field that receives the storage string through modifValeurInterne after each edit or setValue.
   */
  private ChampSaisie field;
  /**
   * Storage layout code read by buildText and setValue; the constructor gives 1 for date editors
   * and 10 for time editors, and setMode can replace it.
   */
  private int mode = 1;
  /**
   * Set by setText from the mask; when true, hours are entered and stored with a marker from
   * TABLE[9] or TABLE[15] rather than above 12.
   */
  private boolean use12h = false;
  /**
   * True when the mask matches TABLE[70] or TABLE[76]; it turns month-name patterns into kinds 2
   * and 3, which take no editable slots, and stops formatFor writing month digits to the raw text.
   */
  private boolean fullYear = false;
  /**
   * Highest date token kind (0 to 9) seen while tokenizing, -1 when none.
   */
  private int maxDateType = -1;
  /**
   * Highest time token kind (10 to 14 or 17) seen while tokenizing; buildText compares it with 12,
   * 13, 14 and 17 to decide whether the mask contains minutes, seconds and fractions, and fills
   * absent ones with a constant.
   */
  private int maxTimeType = -1;

  /**
   * Non-null only after setText received MASK_BLANK; then buildText stops filling absent time
   * fields and formatFor returns relative text from it.
   */
  private RelativeDateFormatter pendingFormat = null;
  /**
   * Set by setText when the mask came from the project's date or time format; nothing here resets
   * it.
   */
  public boolean useProjectFormat = false;

  /**
   * Holds the template, the edited text and the caret; shared by the parsing and formatting
   * methods, and replaced by null for MASK_BLANK or reset.
   */
  public TextState state;

  static {
    // Runs once at class load; every constant goes through toCharArrayFixed then decodeStrings,
    // and the 83 array entries are published as TABLE only after all are filled.
    final String[] strings = new String[83];
    MASK_HOURS = decodeStrings(toCharArrayFixed(""));
    MASK_DATE = decodeStrings(toCharArrayFixed(""));
    MASK_BLANK = decodeStrings(toCharArrayFixed(""));
    MASK_DATE_TIME = decodeStrings(toCharArrayFixed(""));
    strings[0] = decodeStrings(toCharArrayFixed(""));
    strings[1] = decodeStrings(toCharArrayFixed(""));
    strings[2] = decodeStrings(toCharArrayFixed(""));
    strings[3] = decodeStrings(toCharArrayFixed(""));
    strings[4] = decodeStrings(toCharArrayFixed(""));
    strings[5] = decodeStrings(toCharArrayFixed(""));
    strings[6] = decodeStrings(toCharArrayFixed(""));
    strings[7] = decodeStrings(toCharArrayFixed(""));
    strings[8] = decodeStrings(toCharArrayFixed(""));
    strings[9] = decodeStrings(toCharArrayFixed(""));
    strings[10] = decodeStrings(toCharArrayFixed(""));
    strings[11] = decodeStrings(toCharArrayFixed(""));
    strings[12] = decodeStrings(toCharArrayFixed(""));
    strings[13] = decodeStrings(toCharArrayFixed(""));
    strings[14] = decodeStrings(toCharArrayFixed(""));
    strings[15] = decodeStrings(toCharArrayFixed(""));
    strings[16] = decodeStrings(toCharArrayFixed(""));
    strings[17] = decodeStrings(toCharArrayFixed(""));
    strings[18] = decodeStrings(toCharArrayFixed(""));
    strings[19] = decodeStrings(toCharArrayFixed(""));
    strings[20] = decodeStrings(toCharArrayFixed(""));
    strings[21] = decodeStrings(toCharArrayFixed(""));
    strings[22] = decodeStrings(toCharArrayFixed(""));
    strings[23] = decodeStrings(toCharArrayFixed(""));
    strings[24] = decodeStrings(toCharArrayFixed(""));
    strings[25] = decodeStrings(toCharArrayFixed(""));
    strings[26] = decodeStrings(toCharArrayFixed(""));
    strings[27] = decodeStrings(toCharArrayFixed(""));
    strings[28] = decodeStrings(toCharArrayFixed(""));
    strings[29] = decodeStrings(toCharArrayFixed(""));
    strings[30] = decodeStrings(toCharArrayFixed(""));
    strings[31] = decodeStrings(toCharArrayFixed(""));
    strings[32] = decodeStrings(toCharArrayFixed(""));
    strings[33] = decodeStrings(toCharArrayFixed(""));
    strings[34] = decodeStrings(toCharArrayFixed(""));
    strings[35] = decodeStrings(toCharArrayFixed(""));
    strings[36] = decodeStrings(toCharArrayFixed(""));
    strings[37] = decodeStrings(toCharArrayFixed(""));
    strings[38] = decodeStrings(toCharArrayFixed(""));
    strings[39] = decodeStrings(toCharArrayFixed(""));
    strings[40] = decodeStrings(toCharArrayFixed(""));
    strings[41] = decodeStrings(toCharArrayFixed(""));
    strings[42] = decodeStrings(toCharArrayFixed(""));
    strings[43] = decodeStrings(toCharArrayFixed(""));
    strings[44] = decodeStrings(toCharArrayFixed(""));
    strings[45] = decodeStrings(toCharArrayFixed(""));
    strings[46] = decodeStrings(toCharArrayFixed(""));
    strings[47] = decodeStrings(toCharArrayFixed(""));
    strings[48] = decodeStrings(toCharArrayFixed(""));
    strings[49] = decodeStrings(toCharArrayFixed(""));
    strings[50] = decodeStrings(toCharArrayFixed(""));
    strings[51] = decodeStrings(toCharArrayFixed(""));
    strings[52] = decodeStrings(toCharArrayFixed(""));
    strings[53] = decodeStrings(toCharArrayFixed(""));
    strings[54] = decodeStrings(toCharArrayFixed(""));
    strings[55] = decodeStrings(toCharArrayFixed(""));
    strings[56] = decodeStrings(toCharArrayFixed(""));
    strings[57] = decodeStrings(toCharArrayFixed(""));
    strings[58] = decodeStrings(toCharArrayFixed(""));
    strings[59] = decodeStrings(toCharArrayFixed(""));
    strings[60] = decodeStrings(toCharArrayFixed(""));
    strings[61] = decodeStrings(toCharArrayFixed(""));
    strings[62] = decodeStrings(toCharArrayFixed(""));
    strings[63] = decodeStrings(toCharArrayFixed(""));
    strings[64] = decodeStrings(toCharArrayFixed(""));
    strings[65] = decodeStrings(toCharArrayFixed(""));
    strings[66] = decodeStrings(toCharArrayFixed(""));
    strings[67] = decodeStrings(toCharArrayFixed(""));
    strings[68] = decodeStrings(toCharArrayFixed(""));
    strings[69] = decodeStrings(toCharArrayFixed(""));
    strings[70] = decodeStrings(toCharArrayFixed(""));
    strings[71] = decodeStrings(toCharArrayFixed(""));
    strings[72] = decodeStrings(toCharArrayFixed(""));
    strings[73] = decodeStrings(toCharArrayFixed(""));
    strings[74] = decodeStrings(toCharArrayFixed(""));
    strings[75] = decodeStrings(toCharArrayFixed(""));
    strings[76] = decodeStrings(toCharArrayFixed(""));
    strings[77] = decodeStrings(toCharArrayFixed(""));
    strings[78] = decodeStrings(toCharArrayFixed(""));
    strings[79] = decodeStrings(toCharArrayFixed(""));
    strings[80] = decodeStrings(toCharArrayFixed(""));
    strings[81] = decodeStrings(toCharArrayFixed(""));
    strings[82] = decodeStrings(toCharArrayFixed(""));
    TABLE = strings;
  }

  /**
   * dateMode is fixed here for the life of the editor, and the default mode follows it until
   * setMode is called.
   */
  public DateTimeEditor(final ChampSaisie field, final boolean dateMode) {
    this.dateMode = dateMode;
    this.field = field;
    if (this.dateMode) {
      mode = 1;
    } else {
      mode = 10;
    }
    state = new TextState();
  }

  /**
   * Validates a digit for a two-slot day token (kinds 8 and 9); cursorIndex is the caret position
   * in the text and offset the slot within the token, and the result is the text to insert or ""
   * to reject.
   */
  private String matchDigit(final char ch, final MaskCursor cursor,
                            final int cursorIndex, final int offset) {
    try {
      // At the first slot, 0 to 3 can start a two-digit day, so the caret moves to the second
      // slot; any other digit is taken as a whole day and the caret jumps to the next token.
      if (offset == 0) {
        if (ch == '1' || ch == '2' || ch == '3' || ch == '0') {
          cursorStart = 1 + cursorIndex;
          cursorEnd = cursorStart + 1;
          return String.valueOf(ch);
        }
        advanceTo(cursorIndex, cursor);
        return "" + ch;
      }
      // Reads the digit already typed in the first slot; an underscore there means the slot is
      // still empty and the second digit is refused.
      final char first = state.text.charAt(cursor.index - tokenBase);
      if (first == '_') {
        return "";
      }
      final String test = "" + first + ch;
      final int value = Integer.parseInt(test);
      // The two digits must form 1 to 31, so first 3 then 2 gives 32 and is refused, and 0 then 0
      // gives 0 and is refused.
      if (value <= 0 || value > 31) {
        return "";
      }
      advanceTo(cursorIndex, cursor);
      return String.valueOf(ch);
    } catch (Exception ignored) {
      return "";
    }
  }

  /**
   * Validates one digit of a numeric slot against the strings min and max, moving the caret as it
   * goes; cursorIndex is the caret position, offset the slot within the token, and "" means
   * rejected.
   */
  private String matchRange(final char ch, final MaskCursor cursor,
                            final int cursorIndex, final int offset, final String min,
                            final String max) {
    try {
      // Number of slots in this token; it decides whether a too-large first digit can be completed
      // by a leading character.
      final int limit = cursor.limit;
      final char minChar = min.charAt(offset);
      final char maxChar = max.charAt(offset);
      // At the first slot the digit is bounded only by the first characters of min and max; given,
      // say, min 00 and max 59, 0 to 5 are accepted and the caret moves one slot.
      if (offset == 0) {
        if (ch >= minChar && ch <= maxChar) {
          cursorStart = 1 + cursorIndex;
          cursorEnd = cursorStart + 1;
          return String.valueOf(ch);
        }
        // A one-slot token has no room for a padded value, so an out-of-range first digit is
        // refused.
        if (limit == 1) {
          return "";
        }
        // A larger first digit is stored behind the first character of min, filling two slots at
        // once; with min 00 and max 59, typing 7 yields 07 and the caret moves to the next token,
        // or two slots ahead in tokens longer than two.
        if (limit > 2) {
          cursorStart = 2 + cursorIndex;
          cursorEnd = cursorStart + 1;
        } else {
          advanceTo(cursorIndex, cursor);
        }
        return "" + min.charAt(0) + ch;
      }
      // Later slots take the digits already typed in this token from the edited text, append the
      // new one, pad to the token length and compare the number with max; only the upper bound is
      // checked here.
      final String base = state.text.substring(cursorIndex - offset, cursorIndex);
      final String candidate = base + ch;
      final String padded = StringTruncator.pad(candidate, limit, "");
      final int value = Integer.parseInt(padded);
      if (value > Integer.parseInt(max)) {
        return "";
      }
      // Stays within the token while slots remain, otherwise selects the next token.
      if (1 + offset < limit) {
        cursorStart = 1 + cursorIndex;
        cursorEnd = cursorStart + 1;
      } else {
        advanceTo(cursorIndex, cursor);
      }
      return String.valueOf(ch);
    } catch (Exception ignored) {
      return "";
    }
  }

  /**
   * Concatenates the date string and, when hasTime, the time string, each only when present, and
   * lets the relative formatter turn them into display text.
   */
  private final String applyFormat(final RelativeDateFormatter relative) {
    final String dateStr = (dateMode && (date != null)) ? date.getString() : "";
    final String timeStr = (hasTime && (time != null)) ? time.getString() : "";
    return relative.formatDateRelative(dateStr + timeStr);
  }

  /**
   * Builds the storage string pushed into the field, laid out by mode; other is an editor whose
   * settings override this one's, and the result is "" while the main value (date in date mode,
   * time otherwise) is null.
   */
  private String buildText(final boolean fullFormat, final DateTimeEditor other) {
    int timeRange = maxTimeType;
    boolean includeTime = fullFormat;
    // With a distinct other editor, its maxTimeType decides which time fields exist, unless it
    // renders relatively, in which case absent fields are not filled; with no other editor, a
    // relative format here also disables filling.
    if (other != null && other != this) {
      if (other.pendingFormat == null) {
        timeRange = other.maxTimeType;
      } else {
        includeTime = false;
      }
    } else if (pendingFormat != null) {
      includeTime = false;
    }
    final StringBuffer view = new StringBuffer("");
    if ((dateMode && (date == null)) || (!dateMode && (time == null))) {
      return "";
    }
    String hourText = "";
    // Normalises the hour to the 24-hour scale before layout: a TABLE[15] marker adds 12 to hours
    // below 12, so 3 becomes 15, and a TABLE[9] marker turns 12 into the TABLE[66] constant; an
    // unparsable hour is left unchanged.
    if (time != null) {
      hourText = time.getHour();
      try {
        final String suffix = time.getMeridiem();
        if (suffix.equals(TABLE[15])) {
          int value = Integer.parseInt(time.getHour());
          if (value < 12) {
            value += 12;
            hourText = "" + value;
          }
        } else if (suffix.equals(TABLE[9])) {
          final int value = Integer.parseInt(time.getHour());
          if (value == 12) {
            hourText = TABLE[66];
          }
        }
      } catch (Exception ignored) {
        // the hour is kept as it is
      }
    }
    switch (mode) {
      // Mode 0 stores the edited text exactly as typed.
      case 0:
        view.append(state.text);
        break;
      case 1:
        view.append(date.getYear());
        view.append(date.getMonth());
        view.append(date.getDay());
        break;
      // Two-digit-year layouts keep characters 2 and 3 of the year string, so a year string of
      // 2024 is stored as 24.
      case 2:
        view.append(date.getYear().substring(2, 4));
        view.append(date.getMonth());
        view.append(date.getDay());
        break;
      case 3:
        view.append(date.getYear());
        view.append('-');
        view.append(date.getMonth());
        view.append('-');
        view.append(date.getDay());
        break;
      case 4:
        view.append(date.getDay());
        view.append(date.getMonth());
        view.append(date.getYear());
        break;
      case 5:
        view.append(date.getDay());
        view.append(date.getMonth());
        view.append(date.getYear().substring(2, 4));
        break;
      case 6:
        view.append(date.getMonth());
        view.append(date.getDay());
        view.append(date.getYear());
        break;
      case 7:
        view.append(date.getMonth());
        view.append(date.getDay());
        view.append(date.getYear().substring(2, 4));
        break;
      // Date then time in one string; mode 14 adds milliseconds. Without a time, TABLE[79] stands
      // in for the whole time part.
      case 8:
      case 14:
        view.append(date.getYear());
        view.append(date.getMonth());
        view.append(date.getDay());
        if (time == null) {
          view.append(TABLE[79]);
          break;
        }
        view.append(hourText);
        // When filling is enabled and maxTimeType shows the mask has no field at this level, a
        // constant replaces the value so the stored string keeps its fixed width.
        if (timeRange < 12 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getMinute());
        }
        if (timeRange < 13 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getSecond());
        }
        if (this.mode == 14) {
          if (timeRange < 17 && includeTime) {
            view.append(TABLE[78]);
          } else {
            view.append(time.getMillisecond());
          }
        }
        break;
      // Hour and minute only.
      case 9:
        view.append(hourText);
        if (timeRange < 12 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getMinute());
        }
        break;
      // Hour, minute and second.
      case 10:
        view.append(hourText);
        if (timeRange < 12 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getMinute());
        }
        if (timeRange < 13 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getSecond());
        }
        break;
      // Hour, minute, second and the first two characters of the milliseconds.
      case 11:
        view.append(hourText);
        if (timeRange < 12 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getMinute());
        }
        if (timeRange < 13 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getSecond());
        }
        if (timeRange < 14 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getMillisecond().substring(0, 2));
        }
        break;
      // Hour, minute and second separated by colons, the layout that setValue's mode 12 reads by
      // fixed positions.
      case 12:
        view.append(hourText);
        view.append(':');
        if (timeRange < 12 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getMinute());
        }
        view.append(':');
        if (timeRange < 13 && includeTime) {
          view.append(TABLE[66]);
        } else {
          view.append(time.getSecond());
        }
        break;
      // Day, month and year separated by dashes, read back by setValue's mode 13 at positions 0, 3
      // and 6.
      case 13:
        view.append(date.getDay());
        view.append('-');
        view.append(date.getMonth());
        view.append('-');
        view.append(date.getYear());
        break;
      default:
        break;
    }
    return view.toString();
  }

  /**
   * XORs each character in place with a key that cycles through five values by position (i modulo
   * 5), then interns the resulting string; the array passed in is modified.
   */
  private static String decodeStrings(final char[] data) {
    int i = 0;
    for (final int length = data.length; length > i; ++i) {
      final char digit;
      switch (i % 5) {
        case 0:
          digit = 11;
          break;
        case 1:
          digit = 62;
          break;
        case 2:
          digit = 74;
          break;
        case 3:
          digit = 43;
          break;
        default:
          digit = 119;
          break;
      }
      data[i] = (char) (data[i] ^ digit);
    }
    return new String(data).intern();
  }

  /**
   * Selects the next editable token after the one at cursorIndex: literals (null) and further
   * slots of the same cursor are skipped, and the whole span of the first other token is selected
   * so the next digits overwrite it.
   */
  private void advanceTo(final int cursorIndex, final MaskCursor cursor) {
    int idx;
    for (idx = cursorIndex; idx < tokens.size(); ++idx) {
      final MaskCursor token = (MaskCursor) tokens.get(idx);
      if ((token != null) && (token != cursor)) {
        cursorStart = idx;
        cursorEnd = idx + token.limit;
        break;
      }
    }
    // No later token exists, so the caret collapses at cursorIndex plus the token length.
    if (idx == tokens.size()) {
      cursorStart = cursorIndex + cursor.limit;
      cursorEnd = cursorIndex + cursor.limit;
    }
  }

  /**
   * Appends one mask element to tokens and buffer: null for a literal character, otherwise the
   * cursor repeated once per editable slot, while tracking the highest date and time kinds and the
   * editable span.
   */
  private void appendToken(final MaskCursor cursor, final char ch) {
    if (cursor != null) {
      // Kinds 0 to 9 count toward maxDateType and 10 to 14 plus 17 toward maxTimeType; kind 16
      // counts toward neither.
      switch (cursor.length) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
          this.maxDateType = Math.max(this.maxDateType, cursor.length);
          break;
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 17:
          this.maxTimeType = Math.max(this.maxTimeType, cursor.length);
          break;
        default:
          break;
      }
    }
    boolean isLiteral = ch == 'H' || ch == 'A' || ch == 'L' || ch == 'U'
        || ch == '*' || ch == '\'' || ch == '?' || ch == '#';
    // A literal occupies one template character and one null token, so caret positions and
    // template characters stay aligned.
    if (cursor == null) {
      tokens.add(null);
      if (isLiteral) {
        buffer.append("").append(ch);
      } else {
        buffer.append(ch);
      }
      return;
    }
    switch (cursor.length) {
      // Kind 0 always takes four slots and writes TABLE[74] into the template; the first editable
      // token of the mask fixes tokenBase and bufferBase, and every token moves tokenEnd and
      // bufferEnd past itself.
      case 0:
        if (tokenBase == -1) {
          tokenBase = tokens.size();
          bufferBase = buffer.length();
        }
        tokenEnd = tokens.size() + cursor.limit;
        bufferEnd = buffer.length() + cursor.limit;
        // Stores the pre-trim position of the token's first slot; parseDate, parseTime and
        // formatText subtract tokenBase from it.
        cursor.index = tokens.size();
        tokens.add(cursor);
        tokens.add(cursor);
        tokens.add(cursor);
        tokens.add(cursor);
        buffer.append(TABLE[74]);
        break;
      // These kinds take cursor.limit slots, one template character each.
      case 1:
      case 4:
      case 8:
      case 10:
      case 12:
      case 13:
      case 14:
      case 17:
        if (tokenBase == -1) {
          tokenBase = tokens.size();
          bufferBase = buffer.length();
        }
        tokenEnd = tokens.size() + cursor.limit;
        bufferEnd = buffer.length() + cursor.limit;
        cursor.index = tokens.size();
        for (int idx = 0; idx < cursor.limit; ++idx) {
          tokens.add(cursor);
          buffer.append("");
        }
        break;
      // Kind 16 takes two slots with TABLE[73] as its template text.
      case 16:
        if (tokenBase == -1) {
          tokenBase = tokens.size();
          bufferBase = buffer.length();
        }
        tokenEnd = tokens.size() + cursor.limit;
        bufferEnd = buffer.length() + cursor.limit;
        cursor.index = tokens.size();
        tokens.add(cursor);
        tokens.add(cursor);
        buffer.append(TABLE[73]);
        break;
      // Kinds 5, 9 and 11 take two slots with TABLE[72] as their template text.
      case 5:
      case 9:
      case 11:
        if (tokenBase == -1) {
          tokenBase = tokens.size();
          bufferBase = buffer.length();
        }
        tokenEnd = tokens.size() + cursor.limit;
        bufferEnd = buffer.length() + cursor.limit;
        cursor.index = tokens.size();
        tokens.add(cursor);
        tokens.add(cursor);
        buffer.append(TABLE[72]);
        break;
      // Kinds 2, 3, 6 and 7 (name patterns) add no token and no template text, so they are
      // rendered by formatFor but cannot be edited.
      default:
        break;
    }
  }

  /**
   * Validates a digit for a two-slot value limited to 1 to 12, used for kinds 4 and 5 and, in
   * 12-hour masks, kind 11; the result is the text to insert or "" to reject.
   */
  private String matchHourDigit(final char ch, final MaskCursor cursor,
                                final int cursorIndex, final int offset) {
    try {
      if (offset == 0) {
        // 0 or 1 can start a two-digit value, so the caret stays in the token; any other digit
        // fills the value alone and the caret jumps to the next token.
        if (ch == '0' || ch == '1') {
          cursorStart = 1 + cursorIndex;
          cursorEnd = cursorStart + 1;
          return String.valueOf(ch);
        }
        advanceTo(cursorIndex, cursor);
        return "" + ch;
      }
      // Combines the first slot's digit with the new one: first 1 then 3 gives 13 and is refused,
      // first 0 then 0 gives 0 and is refused.
      final char first = state.text.charAt(cursor.index - tokenBase);
      if (first != '_') {
        final String test = "" + first + ch;
        final int value = Integer.parseInt(test);
        if (value <= 0 || value > 12) {
          return "";
        }
        advanceTo(cursorIndex, cursor);
        return String.valueOf(ch);
      }
    } catch (Exception ignored) {
      // the cursor is reset below
    }
    // An empty first slot or a failure collapses the caret at cursorIndex and refuses the digit.
    cursorStart = cursorIndex;
    cursorEnd = cursorIndex;
    return "";
  }

  /**
   * Splits the mask into tokens and returns the editable template of the mask.
   */
  private String tokenize(final String value) {
    // Walks the mask once; at each letter it tests whether a TABLE pattern starts at the current
    // index (indexOf returning exactly that index), creates a MaskCursor of the matching kind, and
    // moves the index forward by the pattern length minus one, since iter.next() at the loop end
    // consumes one more character.
    final StringCharacterIterator iter = new StringCharacterIterator(value);
    char ch = iter.first();
    while (iter.getIndex() < iter.getEndIndex()) {
      switch (ch) {
        case 'Y':
          // Date-mode year patterns: TABLE[12] gives kind 0 and skips three more characters,
          // TABLE[17] gives kind 1 and skips one; in time mode Y is always literal.
          if (!dateMode || value.indexOf(TABLE[12], iter.getIndex()) != iter.getIndex()) {
            if (dateMode && value.indexOf(TABLE[17], iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = new MaskCursor(this, 1, 2);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 1);
            } else {
              appendToken(null, 'Y');
            }
          } else {
            final MaskCursor cursor = new MaskCursor(this, 0, 4);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 3);
          }
          break;
        case 'A':
          // In date mode A can start a year pattern or, only when hasTime, the TABLE[9] marker
          // pattern (kind 16); in time mode only the marker pattern is recognised.
          if (dateMode) {
            if (value.indexOf(TABLE[6], iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = new MaskCursor(this, 0, 4);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 3);
            } else if (value.indexOf(TABLE[30], iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = new MaskCursor(this, 1, 2);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 1);
            } else if (hasTime && value.indexOf(TABLE[9], iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = new MaskCursor(this, 16, 2);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 1);
            } else {
              ch = 'A';
              appendToken(null, ch);
            }
          } else if (value.indexOf(TABLE[9], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 16, 2);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 1);
          } else {
            ch = 'A';
            appendToken(null, ch);
          }
          break;
        case 'C':
          // Fraction patterns exist only in time mode or when the date editor has time: TABLE[19]
          // gives kind 17 over three characters, TABLE[21] gives kind 14 over two.
          if (!dateMode || hasTime) {
            if (value.indexOf(TABLE[19], iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = new MaskCursor(this, 17, 3);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 2);
            } else if (value.indexOf(TABLE[21], iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = new MaskCursor(this, 14, 2);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 1);
            } else {
              appendToken(null, ch);
            }
          } else {
            appendToken(null, ch);
          }
          break;
        case 'J':
        case 'j':
          if (!dateMode) {
            appendToken(null, ch);
            break;
          }
          // Three-character patterns give kind 6 and two-character patterns kind 7; both are name
          // tokens without editable slots, while TABLE[14] gives the two-slot kind 8.
          if (value.indexOf(TABLE[24], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[29], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[63], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 6, 0);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 3);
          } else if (value.indexOf(TABLE[26], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[8], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[65], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 7, 0);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 2);
          } else if (value.indexOf(TABLE[14], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 8, 2);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 1);
          } else if (value.indexOf("", iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 9, 2);
            appendToken(cursor, ch);
          } else {
            appendToken(null, ch);
          }
          break;
        case 'D':
        case 'd':
          if (!dateMode) {
            appendToken(null, ch);
            break;
          }
          // Same scheme as the J branch with the D-based patterns: kinds 6 and 7 for names, kind 8
          // for TABLE[28], then kind 9 or a literal.
          if (value.indexOf(TABLE[22], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[10], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[64], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 6, 0);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 3);
          } else if (value.indexOf(TABLE[13], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[4], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[60], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 7, 0);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 2);
          } else if (value.indexOf(TABLE[28], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 8, 2);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 1);
          } else if (value.indexOf("", iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 9, 2);
            appendToken(cursor, ch);
          } else {
            appendToken(null, ch);
          }
          break;
        case 'M':
        case 'm':
          // In date mode, M patterns become month tokens, but TABLE[2] becomes a minute token
          // (kind 12) when hasTime; this is why setText rewrites TABLE[18] to TABLE[2] in combined
          // masks.
          if (dateMode) {
            if (value.indexOf(TABLE[23], iter.getIndex()) == iter.getIndex()
                || value.indexOf(TABLE[7], iter.getIndex()) == iter.getIndex()
                || value.indexOf(TABLE[61], iter.getIndex()) == iter.getIndex()) {
              // Without fullYear a month-name pattern is still edited as a two-slot numeric month
              // (kind 4); with it, the pattern becomes a slotless name token (kind 2 or 3).
              final MaskCursor cursor = !fullYear ? new MaskCursor(this, 4, 2) : new MaskCursor(this, 2, 0);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 3);
            } else if (value.indexOf(TABLE[0], iter.getIndex()) == iter.getIndex()
                || value.indexOf(TABLE[20], iter.getIndex()) == iter.getIndex()
                || value.indexOf(TABLE[62], iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = !fullYear ? new MaskCursor(this, 4, 2) : new MaskCursor(this, 3, 0);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 2);
            } else if (value.indexOf(TABLE[18], iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = new MaskCursor(this, 4, 2);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 1);
            } else if (value.indexOf(TABLE[2], iter.getIndex()) == iter.getIndex() && hasTime) {
              final MaskCursor cursor = new MaskCursor(this, 12, 2);
              appendToken(cursor, ch);
              iter.setIndex(iter.getIndex() + 1);
            } else if (value.indexOf("", iter.getIndex()) == iter.getIndex()) {
              final MaskCursor cursor = new MaskCursor(this, 5, 2);
              appendToken(cursor, ch);
            } else {
              appendToken(null, ch);
            }
          } else if (value.indexOf(TABLE[18], iter.getIndex()) == iter.getIndex()
              || value.indexOf(TABLE[2], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 12, 2);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 1);
          } else {
            appendToken(null, ch);
          }
          break;
        case 'H':
          // Hours are literal in a date-only editor; TABLE[3] gives the two-slot kind 10, any
          // other H the kind 11 token.
          if (dateMode && !hasTime) {
            ch = 'H';
            appendToken(null, ch);
          } else if (value.indexOf(TABLE[3], iter.getIndex()) == iter.getIndex()) {
            final MaskCursor cursor = new MaskCursor(this, 10, 2);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 1);
          } else {
            final MaskCursor cursor = new MaskCursor(this, 11, 2);
            appendToken(cursor, ch);
          }
          break;
        case 'S':
          // Seconds need time support and the TABLE[27] pattern; otherwise S is literal.
          if ((dateMode && !hasTime) || value.indexOf(TABLE[27], iter.getIndex()) != iter.getIndex()) {
            appendToken(null, ch);
          } else {
            final MaskCursor cursor = new MaskCursor(this, 13, 2);
            appendToken(cursor, ch);
            iter.setIndex(iter.getIndex() + 1);
          }
          break;
        default:
          appendToken(null, ch);
          break;
      }
      ch = iter.next();
    }
    // A mask with no editable token gets an empty span, so the template and token list come out
    // empty.
    if (tokenBase == -1) {
      tokenBase = 0;
      bufferBase = 0;
    }
    if (tokenEnd == -1) {
      tokenEnd = 0;
      bufferEnd = 0;
    }
    // Keeps only the tokens and template characters between the first and last editable slots, so
    // caret position 0 is the first editable slot; literals inside the span remain as null tokens.
    tokens = new ArrayList(tokens.subList(tokenBase, tokenEnd));
    buffer = new StringBuffer(buffer.toString().substring(bufferBase, bufferEnd));
    return buffer.toString();
  }

  /**
   * Rebuilds a WDDate from the edited text by reading each date token's slots; an underscore marks
   * an unfilled slot, and any failure returns null.
   */
  private WDDate parseDate(final String text) {
    String year = "";
    try {
      String day = "";
      String month = "";
      final Iterator <MaskCursor>it = tokens.iterator();
      while (it.hasNext()) {
        // Each cursor appears once per slot, so after handling a kind the iterator is advanced
        // past the rest of its slots: twice more plus once for kind 0 (four slots), once for the
        // two-slot kinds.
        final MaskCursor cursor = it.next();
        if (cursor != null) {
          final String part = text.substring(cursor.index - tokenBase, cursor
              .index - tokenBase + cursor.limit);
          switch (cursor.length) {
            // A complete year is kept, and a year missing only its last digit is built from the
            // first three.
            case 0:
              if (part.indexOf('_') == -1) {
                year = part;
              } else if (part.indexOf('_') == 3) {
                year = part.substring(0, 3) + "";
              }
              it.next();
              it.next();
              break;
            case 1:
              // A complete two-digit year gets the TABLE[32] prefix.
              if (part.indexOf('_') == -1) {
                year = TABLE[32] + part;
              }
              break;
            // A full two-digit month is kept, and a month with only its first digit typed uses
            // that digit alone.
            case 4:
              if (part.indexOf('_') == -1) {
                month = part;
              } else if (part.charAt(0) != '_') {
                month = "" + part.charAt(0);
              }
              break;
            case 5:
              if (part.indexOf('_') == -1) {
                month = part;
              } else if (part.charAt(0) != '_') {
                month = "" + part.charAt(0);
              }
              break;
            case 8:
              if (part.indexOf('_') == -1) {
                day = part;
              } else if (part.charAt(0) != '_') {
                day = "" + part.charAt(0);
              }
              break;
            case 9:
              if (part.indexOf('_') == -1) {
                day = part;
              } else if (part.charAt(0) != '_') {
                day = "" + part.charAt(0);
              }
              break;
            default:
              // Other kinds (time tokens) skip the extra advance, so each of their slots is
              // visited in turn.
              continue;
          }
          // skips the next slot of the same token
          it.next();
        }
      }
      // An untyped day either makes the whole date null or defaults to TABLE[69], depending on the
      // mask check.
      if (day.equals("")) {
        if (mask.indexOf("") != -1) {
          return null;
        }
        day = TABLE[69];
      }
      // Untyped month and year come from a freshly constructed WDDate.
      if (month.equals("")) {
        month = (new WDDate()).getMonth();
      }
      if (year.equals("")) {
        year = (new WDDate()).getYear();
      }
      // The WDDate string constructor receives year, month and day concatenated; if it throws, the
      // catch returns null.
      return new WDDate(year + month + day);
    } catch (Exception ignored) {
      return null;
    }
  }

  /**
   * Rebuilds a WDHeure from the edited text; returns null when no hour was typed or anything
   * fails, and fills absent minutes, seconds and tenths with TABLE[66].
   */
  private WDHeure parseTime(final String editedText) {
    String hour = "";
    String minutes = "";
    String seconds = "";
    String tenths = "";
    try {
      String subSeconds = "";
      String meridiem = "";
      // Text shorter than the token list cannot hold every slot, so no time is produced.
      if (editedText.length() < tokens.size()) {
        return null;
      }
      final Iterator <MaskCursor>it = tokens.iterator();
      // Unlike parseDate, the slots of a token are not skipped, so each token is read once per
      // slot; every read assigns the same values, so the result does not change.
      while (it.hasNext()) {
        final MaskCursor cursor = it.next();
        if (cursor != null) {
          final String part = editedText.substring(cursor.index - tokenBase,
                                                   cursor.index
                                                       - tokenBase
                                                       + cursor.limit);
          switch (cursor.length) {
            case 10:
            case 11:
              if (part.indexOf('_') == -1) {
                hour = part;
              } else if (part.charAt(0) != '_') {
                hour = "" + part.charAt(0);
              }
              // In 12-hour masks, hour 0 becomes TABLE[68] and hours above 12 lose 12, so 15
              // becomes 3; a non-numeric hour is dropped, which later makes the result null.
              if (use12h && !hour.equals("")) {
                try {
                  int t = Integer.parseInt(hour);
                  if (t == 0) {
                    hour = TABLE[68];
                  } else if (t > 12) {
                    t -= 12;
                    hour = "" + t;
                  }
                } catch (Exception ignored) {
                  hour = "";
                }
              }
              break;
            case 12:
              if (part.indexOf('_') == -1) {
                minutes = part;
              } else if (part.charAt(0) != '_') {
                minutes = "" + part.charAt(0);
              }
              break;
            case 13:
              if (part.indexOf('_') == -1) {
                seconds = part;
              } else if (part.charAt(0) != '_') {
                seconds = "" + part.charAt(0);
              }
              break;
            case 14:
              if (part.indexOf('_') == -1) {
                tenths = part;
              } else if (part.charAt(0) != '_') {
                tenths = "" + part.charAt(0);
              }
              break;
            case 16:
              // The marker slot keeps TABLE[9] or TABLE[15] only on an exact match, otherwise
              // none.
              if (part.equals(TABLE[9])) {
                meridiem = TABLE[9];
              } else if (part.equals(TABLE[15])) {
                meridiem = TABLE[15];
              } else {
                meridiem = "";
              }
              break;
            case 17:
              if (part.indexOf('_') == -1) {
                subSeconds = part;
              } else if (part.charAt(0) != '_') {
                subSeconds = TABLE[66] + part.charAt(0);
              } else if (part.charAt(1) != '_') {
                subSeconds = "" + part.charAt(0) + part.charAt(1);
              }
              break;
            default:
              break;
          }
        }
      }
      if (hour.equals("")) {
        return null;
      }
      if (minutes.equals("")) {
        minutes = TABLE[66];
      }
      if (seconds.equals("")) {
        seconds = TABLE[66];
      }
      if (tenths.equals("")) {
        tenths = TABLE[66];
      }
      // Builds the time from hour, minute and second, then applies the marker and the fraction.
      final WDHeure result = new WDHeure(hour + minutes + seconds);
      result.setMeridiem(meridiem);
      if (!subSeconds.equals("")) {
        result.setMillisecond(Integer.parseInt(subSeconds));
      } else {
        // Two-digit fractions are hundredths, so 45 becomes 450 milliseconds; a three-digit
        // fraction is used directly.
        final int milliseconds = 10 * Integer.parseInt(tenths);
        result.setMillisecond(milliseconds);
      }
      return result;
    } catch (Exception ignored) {
      return null;
    }
  }

  /**
   * Returns the longest run of digits at the start of value, so 20240315abc gives 20240315, and
   * text starting with a non-digit gives an empty string.
   */
  private static String leadingDigits(final String value) {
    final StringBuffer digits = new StringBuffer("");
    for (int pos = 0; pos < value.length(); ++pos) {
      final char character = value.charAt(pos);
      if (!Character.isDigit(character)) {
        break;
      }
      digits.append(character);
    }
    return digits.toString();
  }

  /**
   * Copies the string into a new array and XORs a single-character input with 0x77; longer inputs
   * are copied unchanged, and decodeStrings then transforms the array.
   */
  private static char[] toCharArrayFixed(final String input) {
    final char[] result = input.toCharArray();
    if (result.length == 1) {
      result[0] = (char) (result[0] ^ 0x77);
    }
    return result;
  }

  /**
   * Handles one edit from the field: newText is the typed text (only its first character is used),
   * cursorPos the caret and oldTextLen the length being replaced; it returns the new edited text
   * and leaves the next selection in cursorStart and cursorEnd.
   */
  @Override
  public final String formatText(final ChampSaisie field, final String newText, final int cursorPos,
                                 final int oldTextLen, final MaskedInput fieldFormat) {
    try {
      // An empty insertion is a deletion: it is applied to state, the values are reparsed, the
      // storage string is pushed, and the caret collapses where state left it.
      if (newText.equals("")) {
        state.replace(cursorPos, oldTextLen, newText);
        if (dateMode) {
          date = parseDate(state.text);
          if (hasTime) {
            time = parseTime(state.text);
          }
        } else {
          time = parseTime(state.text);
        }
        this.field.modifValeurInterne(buildText(true, (DateTimeEditor) fieldFormat));
        cursorStart = state.caret;
        cursorEnd = state.caret;
        return state.text;
      }
      cursorStart = cursorPos;
      cursorEnd = cursorPos;
      final char ch = newText.charAt(0);
      String inputResult;
      // Positions outside the trimmed token list, including those past the last editable slot,
      // reject the keystroke.
      if (cursorPos < 0 || cursorPos >= tokens.size()) {
        inputResult = "";
      } else {
        MaskCursor ti = (MaskCursor) tokens.get(cursorPos);
        // Separator keys jump to the next token without inserting anything; TABLE[34] is the
        // internal signal for this case.
        if (ch == '/' || ch == ' ' || ch == ':') {
          advanceTo(cursorPos, ti);
          inputResult = TABLE[34];
        } else if ((Character.isDigit(ch)
            || (use12h && (Character.toUpperCase(ch) == 'P' || Character.toUpperCase(ch) == 'A')))
            && ti != null) {
          // Turns the caret position into the slot offset inside the token: a token at pre-trim
          // index 5 with tokenBase 2 starts at caret 3, so caret 4 gives offset 1.
          final int cursorIndex = cursorPos + tokenBase - ti.index;
          String min;
          String max;
          switch (ti.length) {
            case 0:
              // A first year digit of 0 or 3 to 9 is expanded with the TABLE[32] or TABLE[33]
              // prefix and the caret moves three slots to select the last year slot.
              if (cursorIndex == 0 && ch == '0') {
                cursorStart = 3 + cursorPos;
                cursorEnd = 1 + cursorStart;
                inputResult = TABLE[32] + ch;
              } else if (cursorIndex == 0 && ch >= '3' && ch <= '9') {
                cursorStart = 3 + cursorPos;
                cursorEnd = 1 + cursorStart;
                inputResult = TABLE[33] + ch;
              } else {
                // Other year digits are written as typed; the fourth slot moves on to the next
                // token, earlier slots move one slot right.
                if (cursorIndex >= 3) {
                  advanceTo(cursorPos, ti);
                } else {
                  cursorStart = 1 + cursorPos;
                  cursorEnd = 1 + cursorStart;
                }
                inputResult = String.valueOf(ch);
              }
              break;
            case 1:
              min = TABLE[66];
              max = TABLE[71];
              inputResult = matchRange(ch, ti, cursorPos, cursorIndex, min, max);
              break;
            case 4:
            case 5:
              inputResult = matchHourDigit(ch, ti, cursorPos, cursorIndex);
              break;
            case 8:
            case 9:
              inputResult = matchDigit(ch, ti, cursorPos, cursorIndex);
              break;
            case 17:
              min = TABLE[78];
              max = TABLE[80];
              inputResult = matchRange(ch, ti, cursorPos, cursorIndex, min, max);
              break;
            case 10:
            case 11:
              // In 12-hour masks kind 11 is bounded to 1 to 12 by matchHourDigit and kind 10 uses
              // the TABLE[69] to TABLE[68] range; otherwise both use TABLE[66] to TABLE[67].
              if (use12h) {
                if (ti.length == 11) { // Heures [1,12]
                  inputResult = matchHourDigit(ch, ti, cursorPos, cursorIndex);
                  break;
                }
                min = TABLE[69];
                max = TABLE[68];
              } else {
                min = TABLE[66];
                max = TABLE[67];
              }
              inputResult = matchRange(ch, ti, cursorPos, cursorIndex, min, max);
              break;
            case 12:
            case 13:
              min = TABLE[66];
              max = TABLE[77];
              inputResult = matchRange(ch, ti, cursorPos, cursorIndex, min, max);
              break;
            case 14:
              min = TABLE[66];
              max = TABLE[71];
              inputResult = matchRange(ch, ti, cursorPos, cursorIndex, min, max);
              break;
            // The marker accepts A or P in either case, only at its first slot, and writes
            // TABLE[9] or TABLE[15] over both slots.
            case 16:
              if (cursorIndex == 0) {
                if (Character.toUpperCase(ch) == 'A') {
                  advanceTo(cursorPos, ti);
                  inputResult = TABLE[9];
                  break;
                }
                if (Character.toUpperCase(ch) == 'P') {
                  advanceTo(cursorPos, ti);
                  inputResult = TABLE[15];
                } else {
                  inputResult = "";
                }
                break;
              }
              inputResult = "";
              break;
            default:
              inputResult = "";
              break;
          }
        } else {
          inputResult = "";
        }
      }
      // A rejected key leaves the text unchanged and restores the field's current selection, so
      // the caret does not move.
      if (inputResult.equals("")) {
        this.cursorStart = field.getDebutSelection();
        cursorEnd = field.getFinSelection();
        return state.text;
      }
      // A separator key returns the unchanged text but keeps the selection advanceTo set.
      if (inputResult.equals(TABLE[34])) {
        return state.text;
      }
      // The accepted text replaces the edited range; values are reparsed and the storage string is
      // pushed so the field's internal value tracks every keystroke.
      state.replace(cursorPos, oldTextLen, inputResult);
      if (dateMode) {
        date = parseDate(state.text);
        if (hasTime) {
          time = parseTime(state.text);
        }
      } else {
        time = parseTime(state.text);
      }
      this.field.modifValeurInterne(buildText(true, (DateTimeEditor) fieldFormat));
      return state.text;
    } catch (Exception ignored) {
      return "";
    }
  }

  @Override
  public final String formatTextWithOptions(final ChampSaisie champ, final String nouveauTexte, final int debutSaisie,
                                            final int finSaisie, final boolean couperTexte,
                                            final boolean deplacerCurseur) {
    return null;
  }

  /**
   * Renders the current date and time as display text by walking a mask, and stores the numeric
   * characters alone as the edited text; oldInput, when given, supplies the mask and receives that
   * text in its own state.
   */
  public final String formatFor(final DateTimeEditor oldInput) {
    // With oldInput, this editor first renders under its own mask so its own state is refreshed,
    // then either defers to oldInput's relative formatter or renders again under oldInput's mask.
    if (oldInput != null) {
      if (oldInput.pendingFormat != null) {
        formatFor((DateTimeEditor) null);
        return applyFormat(oldInput.pendingFormat);
      }
      formatFor((DateTimeEditor) null);
    }
    if (pendingFormat != null) {
      return applyFormat(pendingFormat);
    }
    // Without a value the edited text is cleared and the display is empty.
    if ((dateMode && (date == null)) || (!dateMode && (time == null))) {
      if (state != null) {
        state.setText("");
      }
      return "";
    }
    final StringBuffer result = new StringBuffer();
    final StringBuffer rawText = new StringBuffer();
    final String format = oldInput != null ? oldInput.toString() : mask;
    // Upper-cased copy used for the patterns that are matched regardless of case, while the
    // capitalised and upper-case variants are matched on the exact mask first.
    final String checkMask = format.toUpperCase();
    final StringCharacterIterator iter = new StringCharacterIterator(format);
    char ch = iter.first();
    while (iter.getIndex() < iter.getEndIndex()) {
      final int pos = iter.getIndex();
      switch (ch) {
        case 'Y':
          if (dateMode && format.indexOf(TABLE[12], pos) == pos) {
            result.append(date.getYear());
            rawText.append(date.getYear());
            iter.setIndex(pos + 3);
          } else if (dateMode && format.indexOf(TABLE[17], pos) == pos) {
            final String val = date.getYear().substring(2, 4);
            result.append(val);
            rawText.append(val);
            iter.setIndex(pos + 1);
          } else {
            result.append(ch);
          }
          break;
        case 'A':
          // The marker always renders as TABLE[9] or TABLE[15]; any other meridiem value is shown
          // as TABLE[15].
          if ((!dateMode || hasTime) && format.indexOf(TABLE[9], pos) == pos) {
            final String mer = time.getMeridiem();
            if (mer.equals(TABLE[9])) {
              result.append(TABLE[9]);
              rawText.append(TABLE[9]);
            } else if (mer.equals(TABLE[15])) {
              result.append(TABLE[15]);
              rawText.append(TABLE[15]);
            } else {
              result.append(TABLE[15]);
              rawText.append(TABLE[15]);
            }
            iter.setIndex(pos + 1);
          } else if (!dateMode) {
            result.append('A');
            rawText.append(TABLE[9]);
          } else if (format.indexOf(TABLE[6], pos) == pos) {
            result.append(date.getYear());
            rawText.append(date.getYear());
            iter.setIndex(pos + 3);
          } else if (format.indexOf(TABLE[30], pos) == pos) {
            final String val = date.getYear().substring(2, 4);
            result.append(val);
            rawText.append(val);
            iter.setIndex(pos + 1);
          } else {
            result.append(ch);
          }
          break;
        case 'C':
          // A date editor with time but no time yet shows one underscore per fraction digit and
          // adds nothing to the raw text.
          if ((!dateMode || hasTime) && format.indexOf(TABLE[19], pos) == pos) {
            if (hasTime && time == null) {
              result.append('_');
              result.append('_');
              result.append('_');
            } else {
              result.append(time.getMillisecond());
              rawText.append(time.getMillisecond());
            }
            iter.setIndex(pos + 2);
          } else if ((!dateMode || hasTime) && format.indexOf(TABLE[21], pos) == pos) {
            if (hasTime && time == null) {
              result.append('_');
              result.append('_');
            } else {
              result.append(time.getMillisecond().substring(0, 2));
              final String val = time.getMillisecond().substring(0, 2);
              rawText.append(val);
            }
            iter.setIndex(pos + 1);
          } else {
            result.append(ch);
          }
          break;
        case 'D':
        case 'd':
          if (!dateMode) {
            result.append(ch);
          } else if (format.indexOf(TABLE[10], pos) == pos) {
            result.append(StringTruncator.capitalize(date.getDayName()));
            iter.setIndex(pos + 3);
          } else if (format.indexOf(TABLE[1], pos) == pos) {
            result.append(date.getDayName().toUpperCase());
            iter.setIndex(pos + 3);
          } else if (checkMask.indexOf(TABLE[22], pos) == pos) {
            result.append(date.getDayName());
            iter.setIndex(pos + 3);
          } else if (format.indexOf(TABLE[4], pos) == pos) {
            result.append(StringTruncator.capitalize(date.getShortDayName()));
            iter.setIndex(pos + 2);
          } else if (format.indexOf(TABLE[25], pos) == pos) {
            result.append(date.getShortDayName().toUpperCase());
            iter.setIndex(pos + 2);
          } else if (checkMask.indexOf(TABLE[13], pos) == pos) {
            result.append(date.getShortDayName());
            iter.setIndex(pos + 2);
          } else if (format.indexOf(TABLE[28], pos) == pos) {
            result.append(date.getDay());
            final String val = date.getDay();
            rawText.append(val);
            iter.setIndex(pos + 1);
          } else if (format.indexOf("", pos) == pos) {
            if (Integer.parseInt(date.getDay()) < 10) {
              result.append(date.getDay().charAt(1));
            } else {
              result.append(date.getDay());
            }
            rawText.append(date.getDay());
          } else {
            result.append(ch);
          }
          break;
        case 'J':
        case 'j':
          if (!dateMode) {
            result.append(ch);
          } else if (format.indexOf(TABLE[29], pos) == pos) {
            result.append(StringTruncator.capitalize(date.getDayName()));
            iter.setIndex(pos + 3);
          } else if (format.indexOf(TABLE[5], pos) == pos) {
            result.append(date.getDayName().toUpperCase());
            iter.setIndex(pos + 3);
          } else if (checkMask.indexOf(TABLE[24], pos) == pos) {
            result.append(date.getDayName());
            iter.setIndex(pos + 3);
          } else if (format.indexOf(TABLE[8], pos) == pos) {
            String day = StringTruncator.capitalize(date.getShortDayName());
            // A trailing period on a short day name is removed, so Mon. shows as Mon.
            if (day.indexOf('.') == day.length() - 1) {
              day = day.substring(0, day.length() - 1);
            }
            result.append(day);
            iter.setIndex(pos + 2);
          } else if (format.indexOf(TABLE[16], pos) == pos) {
            String day = date.getShortDayName().toUpperCase();
            if (day.indexOf('.') == day.length() - 1) {
              day = day.substring(0, day.length() - 1);
            }
            result.append(day);
            iter.setIndex(pos + 2);
          } else if (checkMask.indexOf(TABLE[26], pos) == pos) {
            String day = date.getShortDayName();
            if (day.indexOf('.') == day.length() - 1) {
              day = day.substring(0, day.length() - 1);
            }
            result.append(day);
            iter.setIndex(pos + 2);
          } else if (format.indexOf(TABLE[14], pos) == pos) {
            result.append(date.getDay());
            final String val = date.getDay();
            rawText.append(val);
            iter.setIndex(pos + 1);
          } else if (format.indexOf("", pos) == pos) {
            if (Integer.parseInt(date.getDay()) < 10) {
              result.append(date.getDay().charAt(1));
            } else {
              result.append(date.getDay());
            }
            rawText.append(date.getDay());
          } else {
            result.append(ch);
          }
          break;
        case 'S':
          // Seconds render only when time is supported and TABLE[27] matches; a missing time shows
          // two underscores.
          if ((dateMode && !hasTime) || format.indexOf(TABLE[27], pos) != pos) {
            result.append(ch);
          } else if (hasTime && time == null) {
            result.append('_');
            result.append('_');
            iter.setIndex(pos + 1);
          } else {
            result.append(time.getSecond());
            final String val = time.getSecond();
            rawText.append(val);
            iter.setIndex(pos + 1);
          }
          break;
        case 'M':
        case 'm':
          // In time mode only the minute pattern is recognised.
          if (!dateMode) {
            if (checkMask.indexOf(TABLE[18], pos) == pos) {
              result.append(time.getMinute());
              final String val = time.getMinute();
              rawText.append(val);
              iter.setIndex(pos + 1);
            } else {
              result.append(ch);
            }
          } else if (format.indexOf(TABLE[7], pos) == pos) {
            result.append(StringTruncator.capitalize(DateUtils.monthName(date.month)));
            if (!fullYear) {
              rawText.append(date.getMonth());
            }
            iter.setIndex(pos + 3);
          } else if (format.indexOf(TABLE[31], pos) == pos) {
            result.append(DateUtils.monthName(date.month).toUpperCase());
            if (!fullYear) {
              rawText.append(date.getMonth());
            }
            iter.setIndex(pos + 3);
          } else if (checkMask.indexOf(TABLE[23], pos) == pos) {
            result.append(DateUtils.monthName(date.month));
            if (!fullYear) {
              rawText.append(date.getMonth());
            }
            iter.setIndex(pos + 3);
          } else if (format.indexOf(TABLE[20], pos) == pos) {
            String mon = StringTruncator.capitalize(DateUtils.shortMonthName(date.month));
            if (mon.indexOf('.') == mon.length() - 1) {
              mon = mon.substring(0, mon.length() - 1);
            }
            result.append(mon);
            if (!fullYear) {
              rawText.append(date.getMonth());
            }
            iter.setIndex(pos + 2);
          } else if (format.indexOf(TABLE[11], pos) == pos) {
            String mon = DateUtils.shortMonthName(date.month).toUpperCase();
            if (mon.indexOf('.') == mon.length() - 1) {
              mon = mon.substring(0, mon.length() - 1);
            }
            result.append(mon);
            if (!fullYear) {
              rawText.append(date.getMonth());
            }
            iter.setIndex(pos + 2);
          } else if (checkMask.indexOf(TABLE[0], pos) == pos) {
            String mon = DateUtils.shortMonthName(date.month);
            if (mon.indexOf('.') == mon.length() - 1) {
              mon = mon.substring(0, mon.length() - 1);
            }
            result.append(mon);
            if (!fullYear) {
              rawText.append(date.getMonth());
            }
            iter.setIndex(pos + 2);
          } else if (format.indexOf(TABLE[18], pos) == pos) {
            result.append(date.getMonth());
            final String val = date.getMonth();
            rawText.append(val);
            iter.setIndex(pos + 1);
          } else if (format.indexOf(TABLE[2], pos) == pos && hasTime) {
            if (time == null) {
              result.append('_');
              result.append('_');
            } else {
              result.append(time.getMinute());
              final String val = time.getMinute();
              rawText.append(val);
            }
            iter.setIndex(pos + 1);
          } else if (format.indexOf("", pos) == pos) {
            if (Integer.parseInt(date.getMonth()) < 10) {
              result.append(date.getMonth().charAt(1));
            } else {
              result.append(date.getMonth());
            }
            rawText.append(date.getMonth());
          } else {
            result.append(ch);
          }
          break;
        case 'H':
          if (dateMode && !hasTime) {
            result.append(ch);
          } else if (format.indexOf(TABLE[3], pos) != pos) {
            if (hasTime && time == null) {
              result.append('_');
            } else {
              if (Integer.parseInt(time.getHour()) < 10) {
                result.append(time.getHour().charAt(1));
              } else {
                result.append(time.getHour());
              }
              rawText.append(time.getHour());
            }
          } else if (!hasTime || time != null) {
            result.append(time.getHour());
            final String val = time.getHour();
            rawText.append(val);
            iter.setIndex(pos + 1);
          } else {
            result.append('_');
            result.append('_');
            iter.setIndex(pos + 1);
          }
          break;
        default:
          result.append(ch);
          break;
      }
      ch = iter.next();
    }
    // The raw text goes into the state of the editor whose mask was used, so the editable text
    // matches that template's slots.
    if (oldInput != null && oldInput.state != null) {
      oldInput.state.setText(rawText.toString());
    } else if (state != null) {
      state.setText(rawText.toString());
    }
    return result.toString();
  }

  /**
   * Loads a stored value: text is parsed according to mode into date and time, the storage string
   * is pushed to the field, and the display text from formatFor is returned; oldInput is passed
   * through to both.
   */
  public final String setValue(final String text, final DateTimeEditor oldInput) {
    // Both values are cleared first, so any layout that cannot be read leaves them null.
    time = null;
    date = null;
    switch (mode) {
      case 0:
        if (dateMode) {
          state.setText(text);
          date = parseDate(state.text);
        } else {
          state.setText(text);
          time = parseTime(state.text);
        }
        break;
      // Mode 1 needs eight leading digits, for example 20240315 gives year 2024, month 03, day 15;
      // fewer gives a null date.
      case 1: {
        String clean = leadingDigits(text);
        if (clean.length() < 8) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setYear(Integer.parseInt(clean.substring(0, 4)));
        date.setMonth(Integer.parseInt(clean.substring(4, 6)));
        date.setDay(Integer.parseInt(clean.substring(6, 8)));
      }
      break;
      // Two-digit years are placed after 2000, so 240315 gives 2024, 03, 15.
      case 2: {
        String clean = leadingDigits(text);
        if (clean.length() < 6) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setYear(Integer.parseInt(clean.substring(0, 2)) + 2000);
        date.setMonth(Integer.parseInt(clean.substring(2, 4)));
        date.setDay(Integer.parseInt(clean.substring(4, 6)));
      }
      break;
      // Mode 3 reads fixed positions around two separators, 0 to 4, 5 to 7 and 8 to 10; a bad
      // number makes the date null.
      case 3:
        if (text.length() < 10) {
          date = null;
          break;
        }
        date = new WDDate();
        try {
          date.setYear(Integer.parseInt(text.substring(0, 4)));
          date.setMonth(Integer.parseInt(text.substring(5, 7)));
          date.setDay(Integer.parseInt(text.substring(8, 10)));
        } catch (Exception ignored) {
          date = null;
        }
        break;
      // Mode 4 accepts partial input: two digits set the day, four also the month, and the year
      // only at eight; unset parts keep whatever a new WDDate holds.
      case 4: {
        String clean = leadingDigits(text);
        if (clean.length() < 2) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setDay(Integer.parseInt(clean.substring(0, 2)));
        if (clean.length() < 4) {
          break;
        }
        date.setMonth(Integer.parseInt(clean.substring(2, 4)));
        if (clean.length() >= 8) {
          date.setYear(Integer.parseInt(clean.substring(4, 8)));
        }
      }
      break;
      case 5: {
        String clean = leadingDigits(text);
        if (clean.length() < 2) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setDay(Integer.parseInt(clean.substring(0, 2)));
        if (clean.length() >= 4) {
          date.setMonth(Integer.parseInt(clean.substring(2, 4)));
          if (clean.length() >= 6) {
            date.setYear(2000 + Integer.parseInt(clean.substring(4, 6)));
          }
        }
      }
      break;
      // Month first, then day; the year is read only with eight digits (mode 6) or six digits
      // (mode 7, placed after 2000).
      case 6: {
        String clean = leadingDigits(text);
        if (clean.length() < 4) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setMonth(Integer.parseInt(clean.substring(0, 2)));
        date.setDay(Integer.parseInt(clean.substring(2, 4)));
        if (clean.length() >= 8) {
          date.setYear(Integer.parseInt(clean.substring(4, 8)));
        }
      }
      break;
      case 7: {
        String clean = leadingDigits(text);
        if (clean.length() < 4) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setMonth(Integer.parseInt(clean.substring(0, 2)));
        date.setDay(Integer.parseInt(clean.substring(2, 4)));
        if (clean.length() >= 6) {
          date.setYear(2000 + Integer.parseInt(clean.substring(4, 6)));
        }
      }
      break;
      // The first eight digits give the date and digits from position 8 on give the time; fewer
      // than ten digits leave the time null even when the date was read.
      case 8:
      case 14: {
        String clean = leadingDigits(text);
        if (clean.length() < 8) {
          date = null;
        } else {
          date = new WDDate();
          date.setYear(Integer.parseInt(clean.substring(0, 4)));
          date.setMonth(Integer.parseInt(clean.substring(4, 6)));
          date.setDay(Integer.parseInt(clean.substring(6, 8)));
        }
        if (clean.length() < 10) {
          time = null;
          break;
        }
        time = new WDHeure();
        // Converts a 24-hour hour for 12-hour masks: 0 becomes 12 with TABLE[9], 12 stays 12 with
        // TABLE[15], 15 becomes 3 with TABLE[15], and 1 to 11 keep TABLE[9].
        if (use12h) {
          final int hour = Integer.parseInt(clean.substring(8, 10));
          if (hour == 0) {
            time.setHour(12);
            time.setMeridiem(TABLE[9]);
          } else if (hour == 12) {
            time.setHour(12);
            time.setMeridiem(TABLE[15]);
          } else if (hour > 12) {
            time.setHour(hour - 12);
            time.setMeridiem(TABLE[15]);
          } else {
            time.setHour(hour);
            time.setMeridiem(TABLE[9]);
          }
        } else {
          time.setHour(Integer.parseInt(clean.substring(8, 10)));
        }
        if (clean.length() < 12) {
          time.setMinute(0);
          time.setSecond(0);
        } else {
          time.setMinute(Integer.parseInt(clean.substring(10, 12)));
          if (clean.length() < 14) {
            time.setSecond(0);
          } else {
            time.setSecond(Integer.parseInt(clean.substring(12, 14)));
            // Only mode 14 reads three millisecond digits, at positions 14 to 17.
            if (mode == 14) {
              if (clean.length() < 17) {
                time.setMillisecond(0);
              } else {
                time.setMillisecond(Integer.parseInt(clean.substring(14, 17)));
              }
            }
          }
        }
      }
      break;
      // Mode 9 reads hour and optional minute; seconds and milliseconds are always zero.
      case 9: {
        String clean = leadingDigits(text);
        if (clean.length() < 2) {
          time = null;
          break;
        }
        time = new WDHeure();
        if (use12h) {
          final int hour = Integer.parseInt(clean.substring(0, 2));
          if (hour == 0) {
            time.setHour(12);
            time.setMeridiem(TABLE[9]);
          } else if (hour == 12) {
            time.setHour(12);
            time.setMeridiem(TABLE[15]);
          } else if (hour > 12) {
            time.setHour(hour - 12);
            time.setMeridiem(TABLE[15]);
          } else {
            time.setHour(hour);
            time.setMeridiem(TABLE[9]);
          }
        } else {
          time.setHour(Integer.parseInt(clean.substring(0, 2)));
        }
        if (clean.length() >= 4) {
          time.setMinute(Integer.parseInt(clean.substring(2, 4)));
        } else {
          time.setMinute(0);
        }
        time.setSecond(0);
        time.setMillisecond(0);
      }
      break;
      case 10: {
        String clean = leadingDigits(text);
        if (clean.length() < 2) {
          time = null;
          break;
        }
        time = new WDHeure();
        if (use12h) {
          final int hour = Integer.parseInt(clean.substring(0, 2));
          if (hour == 0) {
            time.setHour(12);
            time.setMeridiem(TABLE[9]);
          } else if (hour == 12) {
            time.setHour(12);
            time.setMeridiem(TABLE[15]);
          } else if (hour > 12) {
            time.setHour(hour - 12);
            time.setMeridiem(TABLE[15]);
          } else {
            time.setHour(hour);
            time.setMeridiem(TABLE[9]);
          }
        } else {
          time.setHour(Integer.parseInt(clean.substring(0, 2)));
        }
        if (clean.length() < 4) {
          time.setMinute(0);
          time.setSecond(0);
        } else {
          time.setMinute(Integer.parseInt(clean.substring(2, 4)));
          if (clean.length() >= 6) {
            time.setSecond(Integer.parseInt(clean.substring(4, 6)));
          } else {
            time.setSecond(0);
          }
        }
        time.setMillisecond(0);
      }
      break;
      // Mode 11 reads up to two fraction digits after hour, minute and second, defaulting each
      // missing part to zero.
      case 11: {
        String clean = leadingDigits(text);
        if (clean.length() < 2) {
          time = null;
          break;
        }
        time = new WDHeure();
        if (use12h) {
          final int hour = Integer.parseInt(clean.substring(0, 2));
          if (hour == 0) {
            time.setHour(12);
            time.setMeridiem(TABLE[9]);
          } else if (hour == 12) {
            time.setHour(12);
            time.setMeridiem(TABLE[15]);
          } else if (hour > 12) {
            time.setHour(hour - 12);
            time.setMeridiem(TABLE[15]);
          } else {
            time.setHour(hour);
            time.setMeridiem(TABLE[9]);
          }
        } else {
          time.setHour(Integer.parseInt(clean.substring(0, 2)));
        }
        if (clean.length() >= 4) {
          time.setMinute(Integer.parseInt(clean.substring(2, 4)));
          if (clean.length() >= 6) {
            time.setSecond(Integer.parseInt(clean.substring(4, 6)));
            if (clean.length() >= 8) {
              time
                  .setMillisecond(Integer.parseInt(clean.substring(6, 8) + ""));
            } else {
              time.setMillisecond(0);
            }
          } else {
            time.setSecond(0);
            time.setMillisecond(0);
          }
        } else {
          time.setMinute(0);
          time.setSecond(0);
          time.setMillisecond(0);
        }
      }
      break;
      // Mode 12 reads hh:mm:ss by fixed positions 0, 3 and 6; shorter text zeroes the parts it
      // lacks, and a bad number makes the time null.
      case 12:
        if (text.length() < 2) {
          time = null;
          break;
        }
        try {
          time = new WDHeure();
          if (use12h) {
            final int hour = Integer.parseInt(text.substring(0, 2));
            if (hour == 0) {
              time.setHour(12);
              time.setMeridiem(TABLE[9]);
            } else if (hour == 12) {
              time.setHour(12);
              time.setMeridiem(TABLE[15]);
            } else if (hour > 12) {
              time.setHour(hour - 12);
              time.setMeridiem(TABLE[15]);
            } else {
              time.setHour(hour);
              time.setMeridiem(TABLE[9]);
            }
          } else {
            time.setHour(Integer.parseInt(text.substring(0, 2)));
          }
          if (text.length() < 5) {
            time.setMinute(0);
            time.setSecond(0);
            time.setMillisecond(0);
            break;
          }
          time.setMinute(Integer.parseInt(text.substring(3, 5)));
          if (text.length() < 8) {
            time.setSecond(0);
            time.setMillisecond(0);
            break;
          }
          time.setSecond(Integer.parseInt(text.substring(6, 8)));
          time.setMillisecond(0);
          break;
        } catch (Exception ignored) {
          time = null;
          break;
        }
      // Mode 13 reads dd-mm-yyyy by fixed positions; it has no try block, so a
      // NumberFormatException from non-numeric characters reaches the caller.
      case 13:
        if (text.length() < 2) {
          date = null;
          break;
        }
        date = new WDDate();
        date.setDay(Integer.parseInt(text.substring(0, 2)));
        if (text.length() >= 5) {
          date.setMonth(Integer.parseInt(text.substring(3, 5)));
          if (text.length() >= 10) {
            date.setYear(Integer.parseInt(text.substring(6, 10)));
          }
        }
        break;
      default:
        break;
    }
    // Pushes the storage string built from the parsed values, then renders the display text, which
    // also refreshes the edited text.
    field.modifValeurInterne(buildText(true, oldInput));
    return formatFor(oldInput);
  }

  @Override
  public final void reset() {
    mask = null;
    buffer = null;
    if (tokens != null) {
      tokens.clear();
      tokens = null;
    }
    date = null;
    time = null;
    field = null;
    if (state != null) {
      state.template = null;
      state.text = null;
      state = null;
    }
  }

  @Override
  public final void setText(String newMask) {
    if (!buffer.equals("")) {
      buffer = new StringBuffer();
      tokens.clear();
    }
    maxDateType = -1;
    maxTimeType = -1;
    tokenBase = -1;
    bufferBase = -1;
    tokenEnd = -1;
    bufferEnd = -1;
    // The TABLE[75] key picks the project date mask, time mask or both, according to dateMode and
    // hasTime.
    if (newMask.equals(TABLE[75])) {
      if (!hasTime) {
        if (dateMode) {
          newMask = WDProjet.getInstance().getFormatMasqueDate();
        } else {
          newMask = WDProjet.getInstance().getFormatMasqueHeure();
        }
      } else {
        newMask = WDProjet.getInstance().getFormatMasqueDate() + " "
            + WDProjet.getInstance().getFormatMasqueHeure();
      }
    } else if (newMask.equals(MASK_DATE)) {
      newMask = WDProjet.getInstance().getFormatMasqueDate();
      useProjectFormat = true;
    } else if (newMask.equals(MASK_HOURS)) {
      newMask = WDProjet.getInstance().getFormatMasqueHeure();
      useProjectFormat = true;
    } else if (newMask.equals(MASK_DATE_TIME)) {
      // In the combined mask the time part has TABLE[18] rewritten to TABLE[2], since a date
      // editor tokenizes TABLE[18] as a month and TABLE[2] as minutes.
      newMask = WDProjet.getInstance().getFormatMasqueDate()
          + " "
          + StringTruncator.replace(WDProjet.getInstance().getFormatMasqueHeure(),
              TABLE[18], TABLE[2]);
    } else if (newMask.equals(MASK_BLANK)) {
      // The relative key skips tokenizing entirely and leaves mask unchanged; later rendering goes
      // through pendingFormat.
      state = null;
      pendingFormat = new RelativeDateFormatter();
      return;
    }
    mask = newMask;
    // Computed before tokenize because tokenize reads fullYear to choose month-name kinds.
    fullYear = ((mask.matches(TABLE[70])) || (mask
        .matches(TABLE[76])));
    final String tokenized = tokenize(newMask);
    state.setTemplate(tokenized);
    final int ampmIndex = mask.indexOf(TABLE[9]);
    // 12-hour entry applies when TABLE[9] occurs and either ends the mask or the character two
    // positions after it is not M; it is computed after tokenize, which does not read it.
    use12h = (ampmIndex != -1 && (ampmIndex == mask.length() - 2 || mask
        .charAt(ampmIndex + 2) != 'M'));
  }

  /**
   * Maps an upper-cased pattern name to the storage layout; an unknown name is logged and falls
   * back to mode 1, and hasTime follows from the chosen mode.
   */
  public final void setMode(final String pattern) {
    final String uPattern = pattern.toUpperCase();
    if (uPattern.equals("")) {
      mode = 0;
    } else if (uPattern.equals(TABLE[54]) || uPattern.equals(TABLE[48])) {
      mode = 1;
    } else if (uPattern.equals(TABLE[57]) || uPattern.equals(TABLE[46])) {
      mode = 2;
    } else if (uPattern.equals(TABLE[55]) || uPattern.equals(TABLE[56])) {
      mode = 3;
    } else if (uPattern.equals(TABLE[59]) || uPattern.equals(TABLE[39])) {
      mode = 4;
    } else if (uPattern.equals(TABLE[37]) || uPattern.equals(TABLE[53])) {
      mode = 13;
    } else if (uPattern.equals(TABLE[35]) || uPattern.equals(TABLE[49])) {
      mode = 5;
    } else if (uPattern.equals(TABLE[43]) || uPattern.equals(TABLE[50])) {
      mode = 6;
    } else if (uPattern.equals(TABLE[42]) || uPattern.equals(TABLE[38])) {
      mode = 7;
    } else if (uPattern.equals(TABLE[52]) || uPattern.equals(TABLE[51])) {
      mode = 8;
    } else if (uPattern.equals(TABLE[45]) || uPattern.equals(TABLE[36])) {
      mode = 14;
    } else if (uPattern.equals(TABLE[41])) {
      mode = 9;
    } else if (uPattern.equals(TABLE[58])) {
      mode = 10;
    } else if (uPattern.equals(TABLE[40])) {
      mode = 11;
    } else if (uPattern.equals(TABLE[44])) {
      mode = 12;
    } else {
      Log2.log(TABLE[47]);
      mode = 1;
    }
    // Only modes 8 and 14 carry a time inside a date editor; tokenize reads this flag, so setMode
    // must precede setText.
    hasTime = ((mode == 8) || (mode == 14));
  }

  @Override
  public final boolean isValid() {
    return false;
  }

  @Override
  public final String getText() {
    return mask;
  }

  /**
   * Returns the selection start computed by the last formatText.
   */
  @Override
  public final int getPosition() {
    return cursorStart;
  }

  /**
   * Returns the selection end computed by the last formatText, not a length.
   */
  @Override
  public final int getMaxLength() {
    return cursorEnd;
  }

  /**
   * Returns the mask, which formatFor reads from another editor to render with that editor's mask.
   */
  @Override
  public final String toString() {
    return mask;
  }
}
