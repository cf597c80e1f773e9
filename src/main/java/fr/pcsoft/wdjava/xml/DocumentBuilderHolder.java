package fr.pcsoft.wdjava.xml;

final class DocumentBuilderHolder extends ThreadLocal
{
  /**
   * Indique à la ThreadLocal comment créer l'instance d'un DocumentBuilder lors de sa première utilisation.
   */
  @Override
  protected final Object initialValue()
  {
    return DomUtils.createDocumentBuilder();
  }
}
