package valnevia.thaumcraft.additions.api.misc.farm;

/**
 * An item or block the crop farm collects into its output slots.
 */
public interface IFarmOutputable
{
}
