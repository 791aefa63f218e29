// Stand-in for the host UI framework's AdfActiveDataModelBase.
package oracle.adfinternal.view.faces.model;

/**
 * Base of the active data models.
 */
public abstract class AdfActiveDataModelBase
{
}
