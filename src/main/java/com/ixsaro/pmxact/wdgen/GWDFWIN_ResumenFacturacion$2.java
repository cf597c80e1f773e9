/*
 * Allocator shaped like $1, with the same type code 36 and isDynamique false. Each element it
 * creates is a new GWDCSTDetalleCCosto, so the array it serves holds those structures.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_ResumenFacturacion$2 implements IWDAllocateur {
 final GWDFWIN_ResumenFacturacion parent;
 GWDFWIN_ResumenFacturacion$2(GWDFWIN_ResumenFacturacion parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTDetalleCCosto.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTDetalleCCosto();
 }
 public boolean isDynamique() {
  return false;
 }
 }
