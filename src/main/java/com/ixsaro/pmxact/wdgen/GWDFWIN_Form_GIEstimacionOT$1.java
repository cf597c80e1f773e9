/*
 * Allocator of the kind passed to WDTableauSimple, producing GWDCSTEstimacionesInd; creerInstance
 * returns a new instance on each call.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Form_GIEstimacionOT$1 implements IWDAllocateur {
 final GWDFWIN_Form_GIEstimacionOT parent;
 GWDFWIN_Form_GIEstimacionOT$1(GWDFWIN_Form_GIEstimacionOT parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTEstimacionesInd.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTEstimacionesInd();
 }
 public boolean isDynamique() {
  return false;
 }
 }
