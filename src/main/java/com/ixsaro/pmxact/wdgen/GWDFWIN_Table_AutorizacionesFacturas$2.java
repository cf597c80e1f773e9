/*
 * Allocator for the reply array built in the Autorizar menu option; each element the deserializer
 * creates is a GWDCSTAutorizaEOT, whose message and error flag are read afterwards.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Table_AutorizacionesFacturas$2 implements IWDAllocateur {
 final GWDFWIN_Table_AutorizacionesFacturas parent;
 GWDFWIN_Table_AutorizacionesFacturas$2(GWDFWIN_Table_AutorizacionesFacturas parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTAutorizaEOT.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTAutorizaEOT();
 }
 public boolean isDynamique() {
  return false;
 }
 }
