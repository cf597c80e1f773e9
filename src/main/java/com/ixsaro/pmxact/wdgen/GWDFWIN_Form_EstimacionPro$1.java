/*
 * Allocator that creates each array element as a new GWDCSTEstimaciones, reporting that class, a
 * fixed type code and a non-dynamic allocation.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Form_EstimacionPro$1 implements IWDAllocateur {
 final GWDFWIN_Form_EstimacionPro parent;
 GWDFWIN_Form_EstimacionPro$1(GWDFWIN_Form_EstimacionPro parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTEstimaciones.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTEstimaciones();
 }
 public boolean isDynamique() {
  return false;
 }
 }
