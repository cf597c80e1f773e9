/*
 * Declares operations on a database object, most of which take a database handle as a long, often
 * with a table handle, and return text, counts, longs or booleans. Several operations take a
 * WDJaugeJNI gauge object. Some of them declare the checked WDJNIException, which callers must
 * catch or propagate. The interface extends Cloneable, and its duplicate method returns another
 * NativeDatabase. Its recordInfos method returns the RecordInfo records of this package.
 */
package fr.pcsoft.wdjava.database.hf.serial;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJaugeJNI;

public interface NativeDatabase extends Cloneable {

	/**
	 * Takes both handles plus a gauge. Unlike countWithGauge, it declares WDJNIException.
	 */
	int countTableWithGauge(final long post_HDATABASE,final long post_HTABLE,final WDJaugeJNI post_objJauge) throws WDJNIException;

	int countWithGauge(final long post_HDATABASE,final WDJaugeJNI post_objJauge);

	/**
	 * Declares WDJNIException, whereas lookupLong, which takes the same handle and position
	 * arguments, declares no checked exception.
	 */
	long fetchLong(final long post_HDATABASE,final int post_nPosition) throws WDJNIException;

	/**
	 * Cloneable itself declares no clone method, so this is the only method here that returns
	 * another NativeDatabase.
	 */
	NativeDatabase duplicate(final boolean post_bOption);

	String stringForCode(final int post_nCode);

	/**
	 * Each method with the tableText prefix takes a database handle and a table handle and returns
	 * a String. They differ only in the extra string, byte-array or array arguments.
	 */
	String tableTextFromStrings(final long post_HDATABASE,final long post_HTABLE,final String post_sFirst,final String post_sSecond,final String post_sThird);

	String tableTextFromNamedData(final long post_HDATABASE,final long post_HTABLE,final String post_sName,final byte[] post_tabDonnees,final String post_sAlias);

	String tableTextFromData(final long post_HDATABASE,final long post_HTABLE,final byte[] post_tabDonnees);

	String tableTextFromDataAndStrings(final long post_HDATABASE,final long post_HTABLE,final byte[] post_tabDonnees,final String post_sFirst,final String post_sSecond);

	String tableTextFromDataPair(final long post_HDATABASE,final long post_HTABLE,final byte[] post_tabDonnees,final byte[] post_tabDonneesStd,final String post_sName);

	String tableTextFromArray(final long post_HDATABASE,final long post_HTABLE,final String[] post_tabValeurs);

	String textFromNames(final long post_HDATABASE,final String post_sFirst,final String post_sSecond,final int post_nOptions);

	void reset();

	boolean checkHandle(final long post_HDATABASE);

	boolean processWithGauge(final long post_HDATABASE,final int post_nOptions,final WDJaugeJNI post_objJauge,final int post_nFlags);

	boolean checkIndexedNames(final long post_HDATABASE,final int post_nIndex,final String post_sFirst,final String post_sSecond);

	boolean checkTable(final long post_HDATABASE,final long post_HTABLE);

	boolean checkTableOptions(final long post_HDATABASE,final long post_HTABLE,final int post_nOptions,final int post_nFlags);

	boolean checkTableOptionName(final long post_HDATABASE,final long post_HTABLE,final int post_nOptions,final String post_sName);

	/**
	 * Declares WDJNIException, while checkTable, checkTableOptions, checkTableOptionName and
	 * checkTableOption declare no checked exception.
	 */
	boolean checkTableValue(final long post_HDATABASE,final long post_HTABLE,final String post_sFirst,final int post_nOptions,final String post_sSecond) throws WDJNIException;

	boolean checkName(final long post_HDATABASE,final String post_sName);

	boolean checkNameOption(final long post_HDATABASE,final String post_sName,final int post_nOptions);

	boolean checkNames(final long post_HDATABASE,final String post_sFirst,final String post_sSecond,final String post_sThird,final int post_nOptions);

	boolean applyFlag(final long post_HDATABASE,final boolean post_bFlag);

	boolean checkString(final String post_sValue);

	/**
	 * The int type sits between the sixth and seventh strings, so callers must keep that argument
	 * order.
	 */
	boolean checkDefinition(final String post_sFirst,final String post_sSecond,final String post_sThird,final String post_sFourth,final String post_sFifth,final String post_sSixth,final int post_nType,final String post_sSeventh);

	String[] convertArray(final String[] post_tabValeurs);

	int countWithOptions(final long post_HDATABASE,final int post_nOptions,final int post_nFlags);

	long getLongValue();

	long longForName(final String post_sName);

	String tableTextForData(final long post_HDATABASE,final long post_HTABLE,final byte[] post_tabDonnees);

	String tableTextForArray(final long post_HDATABASE,final long post_HTABLE,final String[] post_tabValeurs);

	String textForName(final long post_HDATABASE,final String post_sName);

	boolean checkCode(final int post_nCode);

	boolean testHandle(final long post_HDATABASE);

	boolean processTableWithGauge(final long post_HDATABASE,final long post_HTABLE,final WDJaugeJNI post_objJauge);

	boolean testNames(final long post_HDATABASE,final String post_sFirst,final String post_sSecond,final String post_sThird,final int post_nOptions);

	int countForCode(final int post_nCode);

	int countWithOption(final long post_HDATABASE,final int post_nOptions);

	/**
	 * Same parameters as tableTextFromArray and tableTextForArray, but it returns a WDChaine
	 * instead of a String.
	 */
	WDChaine tableChaineFromArray(final long post_HDATABASE,final long post_HTABLE,final String[] post_tabValeurs);

	/**
	 * checkState and testState take no arguments, and both declare WDJNIException.
	 */
	boolean checkState() throws WDJNIException;

	boolean verifyHandle(final long post_HDATABASE);

	boolean testTable(final long post_HDATABASE,final long post_HTABLE);

	boolean checkTableOption(final long post_HDATABASE,final long post_HTABLE,final int post_nOptions);

	boolean testName(final long post_HDATABASE,final String post_sName);

	int count();

	int countTable(final long post_HDATABASE,final long post_HTABLE);

	long longForText(final String post_sText);

	boolean checkOption(final long post_HDATABASE,final int post_nOptions);

	boolean testTableOption(final long post_HDATABASE,final long post_HTABLE,final int post_nOptions);

	boolean verifyName(final long post_HDATABASE,final String post_sName);

	int countHandle(final long post_HDATABASE);

	int countTableWithOption(final long post_HDATABASE,final long post_HTABLE,final int post_nOptions);

	String tableText(final long post_HDATABASE,final long post_HTABLE);

	boolean testState() throws WDJNIException;

	int measureTable(final long post_HDATABASE,final long post_HTABLE);

	boolean probeHandle(final long post_HDATABASE);

	long lookupLong(final long post_HDATABASE,final int post_nPosition);

	boolean inspectHandle(final long post_HDATABASE);

	boolean verifyTable(final long post_HDATABASE,final long post_HTABLE);

	boolean verifyTableOption(final long post_HDATABASE,final long post_HTABLE,final int post_nOptions);

	boolean validateHandle(final long post_HDATABASE);

	boolean probeTable(final long post_HDATABASE,final long post_HTABLE);

	boolean probeTableOption(final long post_HDATABASE,final long post_HTABLE,final int post_nOptions);

	/**
	 * The table-level counterpart of fetchLong: it adds the table handle and also declares
	 * WDJNIException.
	 */
	long fetchTableLong(final long post_HDATABASE,final long post_HTABLE,final int post_nPosition) throws WDJNIException;

	/**
	 * fetchTableText, readTableText and loadTableText share the same two-handle signature and each
	 * declares WDJNIException. readTableTextWithOption adds an int option.
	 */
	String fetchTableText(final long post_HDATABASE,final long post_HTABLE) throws WDJNIException;

	boolean prepareHandle(final long post_HDATABASE);

	long fetchHandleLong(final long post_HDATABASE);

	String readTableText(final long post_HDATABASE,final long post_HTABLE) throws WDJNIException;

	String readTableTextWithOption(final long post_HDATABASE,final long post_HTABLE,final int post_nOptions) throws WDJNIException;

	int measureHandle(final long post_HDATABASE);

	String loadTableText(final long post_HDATABASE,final long post_HTABLE) throws WDJNIException;

	void releaseHandle(final long post_HDATABASE);

	boolean refreshHandle(final long post_HDATABASE);

	boolean updateHandle(final long post_HDATABASE);

	boolean processHandle(final long post_HDATABASE);

	String handleText(final long post_HDATABASE);

	/**
	 * Of the methods that take only a database handle, evaluateHandle and fetchHandleText are the
	 * only ones that declare WDJNIException.
	 */
	boolean evaluateHandle(final long post_HDATABASE) throws WDJNIException;

	void resetHandle(final long post_HDATABASE);

	/**
	 * Returns RecordInfo objects, which extend RecordHeader and externalize their fields one by
	 * one.
	 */
	RecordInfo[] recordInfos(final long post_HDATABASE);

	String fetchHandleText(final long post_HDATABASE) throws WDJNIException;

	boolean applyHandle(final long post_HDATABASE);

}
