/*
 * Allocator behind the window's arrResult array: it names GWDCSTRecFacturasRes as the element
 * class and builds a new one on each creerInstance call, which Deserializer makes for each JSON
 * object.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Table_AutorizacionesFacturasRes$1 implements IWDAllocateur {
 final GWDFWIN_Table_AutorizacionesFacturasRes parent;
 GWDFWIN_Table_AutorizacionesFacturasRes$1(GWDFWIN_Table_AutorizacionesFacturasRes parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTRecFacturasRes.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTRecFacturasRes();
 }
 public boolean isDynamique() {
  return false;
 }
 }
