/*
 * Element allocator whose every new element is a fresh GWDCSTResumenFacturacionCobranza. It
 * reports that class, type code 36 and isDynamique false to the runtime, and keeps a reference to
 * its window.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_ResumenFacturacion$1 implements IWDAllocateur {
 final GWDFWIN_ResumenFacturacion parent;
 GWDFWIN_ResumenFacturacion$1(GWDFWIN_ResumenFacturacion parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTResumenFacturacionCobranza.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTResumenFacturacionCobranza();
 }
 public boolean isDynamique() {
  return false;
 }
 }
