/*
 * An empty package-private subclass of WDCollProcAndroid; it adds no members.
 */
package com.ixsaro.pmxact.wdgen;

class GWDCPCOL_GlobalProcedures extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid 
{
}
