/*
 * Rewrites one aya string for Indopak display and returns a new string. First, whole-string
 * replacements normalise some sequences. Then one left-to-right pass copies, drops, swaps or
 * respaces each character into a StringBuilder. Each choice looks at nearby input characters and,
 * around waqaf signs, at the characters already emitted. The waqaf flag is shared between loop
 * iterations: it is set after any sign isWaqaf accepts and cleared only by branches that reach the
 * bottom of the loop, so spaces, NBSP, ZWNJ, KAF/KEHEH, TAH/ZAH and small high meem leave it as it
 * was.
 */
package com.zenvavio.quran.module.quran.service;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class IndopakCorrection {

	private static final String TAG = "AyaCorrection";

	/**
	 * Code points are kept as char constants so they can serve as case labels in the switch
	 * statements below, which need compile-time constants.
	 */
	private static final char WAQAF_LAM = 0x06d9;
	private static final char QAF = 0x0642;
	private static final char FEH = 0x0641;
	private static final char MADDA_ABOVE = 0x0653;
	private static final char NARROW_NBSP = 0x202f;
	private static final char NBSP = 0x00a0;
	private static final char TEH_MARBUTA = 0x0629;
	private static final char HEH = 0x0647;
	private static final char AIN = 0x0639;
	private static final char GHAIN = 0x063a;
	private static final char DAL = 0x062f;
	private static final char ALEF = 0x0627;
	private static final char LAM = 0x0644;
	private static final char HAMZA = 0x0621;
	private static final char HIGH_HAMZA = 0x0674;
	private static final char HAMZA_BELOW = 0x0655;
	private static final char HAMZA_ABOVE = 0x0654;
	private static final char ALEF_MAKSURA = 0x0649;
	private static final char FARSI_YEH = 0x06cc;
	private static final char INVERTED_DAMMA = 0x0657;
	private static final char SUPERSCRIPT_ALEF = 0x0670;
	private static final char YEH_WITH_HAMZA_ABOVE = 0x0626;
	private static final char WAW_WITH_HAMZA_ABOVE = 0x0624;
	private static final char WAW = 0x0648;
	private static final char YEH = 0x064a;
	private static final char WAQAF_QALA = 0x06d7;
	private static final char WAQAF_SHALA = 0x06d6;
	private static final char WAQAF_MIM = 0x06d8;
	private static final char WAQAF_JIM = 0x06da;
	private static final char SMALL_HIGH_MADDA = 0x06e4;
	private static final char FATHA = 0x064e;
	private static final char TATWEEL = 0x0640;
	private static final char DAMMATAIN = 0x064c;
	private static final char SUKUN = 0x0652;
	private static final char SHADDA = 0x0651;
	private static final char DAMMA = 0x064f;
	private static final char KASRA = 0x0650;
	private static final char ZAIN = 0x0632;
	private static final char TAH = 0x0637;
	private static final char ZAH = 0x0638;

	/**
	 * Marks that sit above a letter; the waqaf, KAF and KEHEH spacing rules test the last emitted
	 * or preceding input characters against this list.
	 */
	private static final List<Character> ABOVE_DIACRITICS = new ArrayList<Character>() {{
		add(FATHA);
		add(DAMMA);
		add(INVERTED_DAMMA);
		add(DAMMATAIN);
		add(SUKUN);
		add(SHADDA);
		add(SUPERSCRIPT_ALEF);
	}};

	/**
	 * Letters that get extra room before a waqaf only when an above diacritic follows them, unlike
	 * NEED_SPACE_BEFORE_WAQAF, which needs no diacritic.
	 */
	private static final List<Character> NEED_SPACE_BEFORE_WAQAF_CONDITIONAL = new ArrayList<Character>() {{
		add(HEH);
		add(AIN);
		add(GHAIN);
		add(DAL);
	}};

	private static final List<Character> NEED_SPACE_BEFORE_WAQAF = new ArrayList<Character>() {{
		add(TEH_MARBUTA);
	}};

	private static final List<Character> NEED_SPACE_AFTER_WAQAF_CONDITIONAL = new ArrayList<Character>() {{
		add(QAF);
		add(FEH);
	}};

	public static String improveIndopak(String aya) {

		// These mappings run before the loop, so the loop sees these sources only as WAQAF_SHALA
		// or WAQAF_QALA and spaces them through the isWaqaf branch.
		aya = aya.replace("\uE01B", "\u06D6");
		aya = aya.replace("\uE01A", "\u06D6");
		aya = aya.replace("\uE01E", "\u06D7");
		aya = aya.replace("\u0615", "\u06D7");
		// This two-character sequence is collapsed into one YEH_WITH_HAMZA_ABOVE before the
		// TATWEEL rule in the loop can see its TATWEEL.
		aya = aya.replace("ـٔ", YEH_WITH_HAMZA_ABOVE+"");
		// replaceAll takes a regex, but a lone non-special character matches only itself, so this
		// acts like replace and adds a space before each U+06E7.
		aya = aya.replaceAll("\u06e6", " \u06e7"); // Small Yeh
		aya = aya.replace("اَلَا", "اَ لَا");
		aya = aya.replace("ا\u06E8", "\u0671\u0650");
		aya = aya.replace(" \u06E8ا", "\u0671\u0650");

		StringBuilder builder = new StringBuilder();

		// Set after a waqaf sign; only some characters reset it.
		boolean waqaf = false;

		for (int i = 0; i < aya.length(); i++) {
			Character chr = aya.charAt(i);

			if (isWaqaf(chr)) {

				if (!waqaf) {

					// Remove up to three trailing spaces before the waqaf sign,
					// the spacing is added back below depending on the preceding letters.
					if ((builder.length() - 1) >= 2 &&
							builder.charAt(builder.length() - 3) == ' ' && builder.charAt(builder.length() - 2) == ' ' &&  builder.charAt(builder.length() - 1) == ' ') {
						// A run of four spaces loses only three here, leaving one before the
						// spacing added below.
						builder.delete(builder.length() - 1, builder.length());
						builder.delete(builder.length() - 1, builder.length());
						builder.delete(builder.length() - 1, builder.length());
					} else if ((builder.length() - 1) >= 1 &&
							builder.charAt(builder.length() - 2) == ' ' && builder.charAt(builder.length() - 1) == ' ') {
						builder.delete(builder.length() - 1, builder.length());
						builder.delete(builder.length() - 1, builder.length());
					} else if ((builder.length() - 1) >= 0 && builder.charAt(builder.length() - 1) == ' ') {
						builder.delete(builder.length() - 1, builder.length());
					}

					// With fewer than two characters emitted, no extra spacing is added. With
					// exactly two, beforebeforeLastChar stays ' ', which is in neither list, so
					// branches that test it fail.
					if (builder.length() >= 2) {
						char lastChar = builder.charAt(builder.length() - 1);
						char beforeLastChar = builder.charAt(builder.length() - 2);
						char beforebeforeLastChar = ' ';
						if (builder.length() >= 3) {
							beforebeforeLastChar = builder.charAt(builder.length() - 3);
						}

						// Branch order matters. For example, emitted "...ALEF MADDA_ABOVE"
						// followed by WAQAF_SHALA gets four spaces, but followed by WAQAF_LAM it
						// gets two, because the WAQAF_LAM test comes first.
						if (lastChar == ALEF || beforeLastChar == ALEF) {
							if (chr == WAQAF_LAM) {
								builder.append("  ");
							} else if (chr == WAQAF_JIM) {
								builder.append(NARROW_NBSP);
							} else if (beforeLastChar == ALEF && (lastChar == MADDA_ABOVE || lastChar == SMALL_HIGH_MADDA)) {
								builder.append("    ");
							} else {
								builder.append(NARROW_NBSP);
							}
						} else if (ABOVE_DIACRITICS.contains(lastChar) && ABOVE_DIACRITICS.contains(beforeLastChar)) {
							builder.append("   ");
						} else if (NEED_SPACE_BEFORE_WAQAF_CONDITIONAL.contains(beforeLastChar) && ABOVE_DIACRITICS.contains(lastChar)) {
							if (chr == WAQAF_LAM) {
								builder.append("  ");
							} else if (beforeLastChar == DAL) {
								builder.append(" ");
							} else {
								builder.append(NARROW_NBSP);
							}
						} else if (NEED_SPACE_BEFORE_WAQAF.contains(beforeLastChar)) {
							builder.append("   ");
						} else if (NEED_SPACE_BEFORE_WAQAF.contains(beforebeforeLastChar)) {
							builder.append("  ");
						} else if (lastChar == MADDA_ABOVE || lastChar == SMALL_HIGH_MADDA) {
							builder.append("  ");
						} else if (beforeLastChar == SHADDA && ABOVE_DIACRITICS.contains(lastChar)) {
							builder.append("  ");
						} else if (beforebeforeLastChar == SHADDA && ABOVE_DIACRITICS.contains(beforeLastChar)) {
							builder.append(" ");
						} else {
						}
					}

					// The word joiner (U+2060) is placed directly before the sign, after any
					// spacing, and the sign is always followed by at least one space.
					builder.append("\u2060");
					builder.append(chr);
					builder.append(" ");

					// Add an extra space unless the waqaf is followed by a separate WAW.
					if (i+3 < aya.length()) {
						if (aya.charAt(i + 1) != ' ' || aya.charAt(i + 2) != WAW) {
							builder.append(" ");

							// Slightly different conditions for big waqaf.
							if (chr == WAQAF_QALA && aya.charAt(i + 2) == ALEF && aya.charAt(i + 3) == FATHA) {
								builder.append(" ");
							}
						}
					}
				}

				// Setting the flag even on repeated signs means only the first of consecutive
				// waqaf signs is emitted with spacing; later ones are dropped.
				waqaf = true;
				continue;
			}

			// ALEF MAKSURA carrying a haraka is shown as YEH.
			if (chr == ALEF_MAKSURA) {
				if (i != aya.length() - 1) {
					// chr now holds the next character only to choose the letter. That character
					// is not consumed; the next iteration still emits it. One next-character case
					// is 0x0656.
					chr = aya.charAt(i+1);
					switch (chr) {
						case DAMMATAIN:
							builder.append(YEH);
							break;
						case FATHA:
							builder.append(YEH);
							break;
						case 0x0656:
							builder.append(YEH);
							break;
						case KASRA:
							builder.append(YEH);
							break;
						case SHADDA:
							builder.append(YEH);
							break;
						case SUKUN:
							builder.append(YEH);
							break;
						default:
							builder.append(ALEF_MAKSURA);
					}
				} else {
					builder.append(ALEF_MAKSURA);
				}
			}

			// Farsi YEH followed by SUKUN is replaced with Arabic YEH.
			else if (chr == FARSI_YEH) {
				if (i != aya.length() - 1) {
					if (aya.charAt(i + 1) == SUKUN) {
						builder.append(YEH);
					} else {
						builder.append(FARSI_YEH);
					}
				} else {
					builder.append(FARSI_YEH);
				}
			}

			// TATWEEL is kept only next to a madda, a hamza or a superscript alef.
			else if (chr == TATWEEL) {
				// Neighbours are read from the input, not the builder, and null marks a position
				// outside the string. A TATWEEL matching none of the four tests is dropped.
				Character prevChar = i - 1 >= 0 ? aya.charAt(i - 1) : null;
				Character beforePrevChar = i - 2 >= 0 ? aya.charAt(i - 2) : null;
				Character nextChar = i + 1 < aya.length() ? aya.charAt(i + 1) : null;
				Character afterNextChar = i + 2 < aya.length() ? aya.charAt(i + 2) : null;

				if ((prevChar != null && prevChar.equals(MADDA_ABOVE)) || (beforePrevChar != null && beforePrevChar.equals(MADDA_ABOVE))) {
					builder.append(chr);
				} else if (nextChar != null && (nextChar.equals(HAMZA_BELOW) || nextChar.equals(HAMZA_ABOVE) || nextChar.equals(SUPERSCRIPT_ALEF))) {
					builder.append(chr);
				} else if (afterNextChar != null && afterNextChar.equals(SUPERSCRIPT_ALEF)) {
					builder.append(chr);
				} else if (beforePrevChar != null && beforePrevChar.equals(YEH_WITH_HAMZA_ABOVE)) {
					builder.append(chr);
				}
			}

			// Small high meem after ALEF is moved before the ALEF.
			else if (chr == 0x06e2) {
				// The previous input ALEF went through the default branch, so it is the builder's
				// last character. Overwriting it and re-appending ALEF turns "ALEF meem" into
				// "meem ALEF".
				if (aya.charAt(i - 1) == ALEF) {
					builder.setCharAt(builder.length() - 1, chr);
					builder.append(ALEF);
				} else {
					builder.append(chr);
				}
				continue;
			}

			// ZWNJ, just ignore
			else if (chr == 0x200C) {
				continue;
			}

			// NBSP is replaced with a narrow NBSP.
			else if (chr == NBSP) {
				builder.append(NARROW_NBSP);
				continue;
			}

			else if (chr == ' ') {
				builder.append(' ');
				continue;
			}

			// En space and em space
			else if (chr == 0x2002) {
				builder.append(' ');
				continue;
			} else if (chr == 0x2003) {
				builder.append(' ');
				continue;
			}

			// KAF right after a waqaf becomes swash KAF.
			else if (chr == 0x0643 && waqaf) {
				builder.append("\u06aa");
			}

			// Put space after ALEF before KAF and KEHEH if necessary.
			else if (chr == 0x0643 || chr == 0x06a9) {
				// ALEF plus an above diacritic before the letter gets two spaces inserted. ALEF
				// plus a space gets one more, making two in total.
				if (i-2 >= 0 && aya.charAt(i-2) == ALEF && ABOVE_DIACRITICS.contains(aya.charAt(i-1))) {
					builder.append("  ");
				} else if (i-2 >= 0 && aya.charAt(i-2) == ALEF && aya.charAt(i-1) == ' ') {
					builder.append(" ");
				}
				builder.append(chr);
				continue;
			}

			else if (chr == TAH || chr == ZAH) {
				if (i-1 >= 0 && aya.charAt(i-1) == ALEF) {
					builder.append(" ");
				}
				builder.append(chr);
				continue;
			}

			// SMALL HIGH MADDA becomes MADDA ABOVE before LAM or a hamza.
			else if (chr == SMALL_HIGH_MADDA) {
				// Looks one and then two characters ahead. The plain SMALL_HIGH_MADDA is kept only
				// when neither position holds LAM or a hamza form.
				if (i+1 < aya.length() && (aya.charAt(i+1) == LAM  || aya.charAt(i+1) == HAMZA || aya.charAt(i+1) == HAMZA_BELOW || aya.charAt(i+1) == HAMZA_ABOVE || aya.charAt(i+1) == YEH_WITH_HAMZA_ABOVE)) {
					builder.append(MADDA_ABOVE);
				} else if (i+2 < aya.length() && (aya.charAt(i+2) == LAM  || aya.charAt(i+2) == HAMZA || aya.charAt(i+2) == HAMZA_BELOW || aya.charAt(i+2) == HAMZA_ABOVE || aya.charAt(i+2) == YEH_WITH_HAMZA_ABOVE)) {
					builder.append(MADDA_ABOVE);
				} else {
					builder.append(chr);
					// The extra space separates the mark from a following "ALEF FATHA" when an
					// ALEF also precedes it, as in "ALEF mark x ALEF FATHA".
					if (i + 3 < aya.length() && aya.charAt(i + 3) == FATHA && aya.charAt(i + 2) == ALEF && aya.charAt(i - 1) == ALEF) {
						builder.append(" ");
					}
				}
			}

			// MADDA ABOVE before ALEF or ALEF MAKSURA is shown as SMALL HIGH MADDA.
			else if (chr == MADDA_ABOVE) {

				// The long test needs three characters of lookahead. The ALEF or ALEF_MAKSURA may
				// follow directly, after a TATWEEL, or after one or two spaces, and ALEF also
				// after a ZWNJ and a space.
				if (i+3 < aya.length() &&
						((aya.charAt(i+1) == ALEF && aya.charAt(i + 2) != LAM) ||
								(aya.charAt(i+1) == ALEF_MAKSURA && aya.charAt(i+2) != HIGH_HAMZA) ||
								(aya.charAt(i+1) == ALEF) ||
								(aya.charAt(i+1) == TATWEEL && (aya.charAt(i+2) == ALEF || aya.charAt(i+2) == ALEF_MAKSURA)) ||
								(aya.charAt(i+1) == ' ' && (aya.charAt(i+2) == ALEF || aya.charAt(i+2) == ALEF_MAKSURA)) ||
								(aya.charAt(i+1) == ' ' && aya.charAt(i+2) == ' ' && (aya.charAt(i+3) == ALEF || aya.charAt(i+3) == ALEF_MAKSURA)) ||
								(aya.charAt(i+1) == 0x200C && aya.charAt(i+2) == ' ' && (aya.charAt(i+3) == ALEF))
						)
						) {
					builder.append(SMALL_HIGH_MADDA);
				} else if (i+2 < aya.length() && (aya.charAt(i+1) == ALEF_MAKSURA && aya.charAt(i+2) != HIGH_HAMZA || aya.charAt(i+1) == ALEF)) {
					builder.append(SMALL_HIGH_MADDA);
				} else {
					builder.append(chr);
				}
			}

			// Skip omitted characters, replace the rest where needed.
			else if (!shouldBeOmitted(chr)) {
				// Some replacements add a space before or after, so the output can be longer than
				// the input.
				builder.append(getReplacement(chr));
			}

			// Reached only by branches without continue, so those characters end the post-waqaf
			// state.
			waqaf = false;
		}

		return builder.toString();
	}

	/**
	 * Seven code points count as waqaf signs. They trigger the spacing and dedup logic in
	 * improveIndopak and set its flag.
	 */
	private static boolean isWaqaf(Character chr) {
		switch (chr) {
			case 0x0615:
			case WAQAF_SHALA:
			case WAQAF_QALA:
			case WAQAF_MIM:
			case 0x06db:
			case WAQAF_LAM:
			case WAQAF_JIM:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Accepts two of the code points isWaqaf accepts.
	 */
	private static boolean isBigWaqaf(Character chr) {
		return chr == WAQAF_QALA || chr == 0x06db;
	}

	/**
	 * Omitted characters produce no output, and the flag is still cleared. Only 0xE01C is logged,
	 * through Timber at debug level.
	 */
	private static boolean shouldBeOmitted(Character chr) {
		switch (chr) {
			case 0x0604:
			case 0x0614:
			case 0xe021:
			case 0xe01a:
			case 0xe01b:
				return true;
			case 0xe01c:
				Timber.d("Omitting character: E01C");
				return true;
			default:
				return false;
		}
	}

	/**
	 * Any character without a case here is returned unchanged as a one-character string.
	 */
	private static String getReplacement(Character chr) {
		switch (chr) {
			case 0x06df:
			case 0x06e0:
				return "\u06e1 ";
			case 0x06ed:
				return "\u06e2";
			case 0x06e9:
				return " \uf539";
			case 0x06eb:
				return "\u06e1 ";
			default:
				return chr.toString();
		}
	}

}
