/*
 * Copies the visibility flag of each part of a humanoid or player model into fields inherited from
 * BodyPartVisibility, and unloadInto writes them back. The PlayerModel constructor and the
 * PlayerModel unloadInto first handle the base parts through the HumanoidModel overloads. They
 * then handle the jacket, sleeve and pants layers. A copy taken before parts are changed restores
 * their earlier state when unloaded into the same model.
 */
package teltabex.content;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;

public class ModelVisibility extends BodyPartVisibility {

	public ModelVisibility(PlayerModel<?> modelBiped){
		// The cast selects the HumanoidModel constructor, so the base parts are read before the
		// layer flags.
		this((HumanoidModel<?>)modelBiped);
		showJacket = modelBiped.f_103378_.f_104207_;
		showLeftSleeve = modelBiped.f_103374_.f_104207_;
		showRightSleeve = modelBiped.f_103375_.f_104207_;
		showLeftPants = modelBiped.f_103376_.f_104207_;
		showRightPants = modelBiped.f_103377_.f_104207_;
	}
	
	public ModelVisibility(HumanoidModel<?> modelBiped) {
		showHead = modelBiped.f_102808_.f_104207_;
		showBody = modelBiped.f_102810_.f_104207_;
		showLeftArm = modelBiped.f_102812_.f_104207_;
		showRightArm = modelBiped.f_102811_.f_104207_;
		showLeftLeg = modelBiped.f_102814_.f_104207_;
		showRightLeg = modelBiped.f_102813_.f_104207_;
		showHat = modelBiped.f_102809_.f_104207_;
	}
	
	public void unloadInto(PlayerModel<?> modelBiped){
		// The cast selects the humanoid overload; without it this call would resolve to this same
		// method and recurse forever.
		unloadInto((HumanoidModel<?>)modelBiped);
		modelBiped.f_103378_.f_104207_ = showJacket;
		modelBiped.f_103374_.f_104207_ = showLeftSleeve;
		modelBiped.f_103375_.f_104207_ = showRightSleeve;
		modelBiped.f_103376_.f_104207_ = showLeftPants;
		modelBiped.f_103377_.f_104207_ = showRightPants;
	}
	
	public void unloadInto(HumanoidModel<?> modelBiped) {
		modelBiped.f_102808_.f_104207_ = showHead;
		modelBiped.f_102810_.f_104207_ = showBody;
		modelBiped.f_102812_.f_104207_ = showLeftArm;
		modelBiped.f_102811_.f_104207_ = showRightArm;
		modelBiped.f_102814_.f_104207_ = showLeftLeg;
		modelBiped.f_102813_.f_104207_ = showRightLeg;
		modelBiped.f_102809_.f_104207_ = showHat;
	}

}
