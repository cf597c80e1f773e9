/*
 * Allocator that creates GWDCSTCM_Respuesta objects for the window on request. It reports that
 * class, the type code 36 and a non-dynamic allocation.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Autorizaciones$1 implements IWDAllocateur {
 final GWDFWIN_Autorizaciones parent;
 GWDFWIN_Autorizaciones$1(GWDFWIN_Autorizaciones parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTCM_Respuesta.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  // Each call builds a new object; none is kept or reused.
  return new GWDCSTCM_Respuesta();
 }
 public boolean isDynamique() {
  return false;
 }
 }
