// Stand-in for GeckoLib's GeoArmorRenderer (not served here): plain, stores its model and bones.
package software.bernie.geckolib3.renderers.geo;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("rawtypes")
public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable>
{
	private final AnimatedGeoModel<T> modelProvider;
	protected ItemStack itemStack;
	public String headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone;

	public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }

	/**
	 * The body is empty, so nothing is registered, unlike GeckoLib, which keeps the renderer for
	 * the item class.
	 */
	public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, Supplier<GeoArmorRenderer> renderer) {}
	public ResourceLocation getTextureLocation(T animatable) { return modelProvider.getTextureLocation(animatable); }
}
