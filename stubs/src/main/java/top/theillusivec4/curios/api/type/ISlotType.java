// Stand-in for Curios' ISlotType (not served here): a kind of curio slot.
package top.theillusivec4.curios.api.type;

public interface ISlotType
{
}
