package oracle.adfinternal.model.dvt.binding.geoMap;

/**
 * The definition state of a geo map theme.
 */
public class GeoMapDefinitionState
{
}
