/*
 * Builds the binding object for a layout rooted at a LinearLayout that holds SeekBars, Switches
 * and TextViews. The static table gives each view id a slot. The public constructor has
 * mapBindings fill a 179-entry array from the inflated view tree, and the private constructor
 * casts each slot and passes it to the superclass fields. The layout has no variables, included
 * layouts or observed fields, so a binding pass only clears the dirty flags. mDirtyFlags is the
 * one piece of shared state, read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Concrete binding for one layout. The view fields are set through the superclass constructor, and
 * this class adds only the root view, the slot table and the dirty-flag logic.
 */
public class EffectParamTuneBindingImpl extends EffectParamTuneBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include entries to
     * resolve and works from sViewsWithIds alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view resource id and valued by the index in the bindings array where mapBindings
     * stores that view. It is built once when the class loads and is shared by every instance.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 178 without gaps or repeats, and slot 0 is reserved for the root view. If
        // two ids share a slot, one view overwrites the other. If a slot is renumbered here but
        // not in the constructor, the wrong view reaches a field.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the two header text views. Most later controls follow a four-slot
        // pattern of label, value text, seek bar and description; for example, bypass amount takes
        // 4, 5, 6 and 7.
        sViewsWithIds.put(R.id.txt_tune_title, 1);
        sViewsWithIds.put(R.id.txt_tune_title_sub, 2);
        // Slot 3 is the global section title. Each section title takes the slot just before its
        // first control, as autotune does at 12, pitch shift at 24 and reverb at 34.
        sViewsWithIds.put(R.id.txt_section_global, 3);
        sViewsWithIds.put(R.id.txt_bypass_amount, 4);
        sViewsWithIds.put(R.id.txt_bypass_amount_value, 5);
        sViewsWithIds.put(R.id.seek_bar_bypass_amount, 6);
        sViewsWithIds.put(R.id.txt_bypass_amount_desc, 7);
        sViewsWithIds.put(R.id.txt_gain, 8);
        sViewsWithIds.put(R.id.txt_gain_value, 9);
        sViewsWithIds.put(R.id.seek_bar_gain, 10);
        sViewsWithIds.put(R.id.txt_gain_desc, 11);
        sViewsWithIds.put(R.id.txt_section_autotune, 12);
        // Scale breaks the four-slot pattern: label 13, value 14, seek bar 15 and no description,
        // so the retune speed group starts at 16.
        sViewsWithIds.put(R.id.txt_title_scale, 13);
        sViewsWithIds.put(R.id.txt_scale_value, 14);
        sViewsWithIds.put(R.id.seek_bar_scale, 15);
        sViewsWithIds.put(R.id.txt_retune_speed, 16);
        sViewsWithIds.put(R.id.txt_retune_speed_value, 17);
        sViewsWithIds.put(R.id.seek_bar_retune_speed, 18);
        sViewsWithIds.put(R.id.txt_retune_speed_desc, 19);
        sViewsWithIds.put(R.id.txt_threshold, 20);
        sViewsWithIds.put(R.id.txt_threshold_value, 21);
        sViewsWithIds.put(R.id.seek_bar_threshold, 22);
        // The bypass description sits at 23, right after the threshold trio at 20 to 22, which
        // also has no description. It is not next to the bypass amount group at 4 to 7.
        sViewsWithIds.put(R.id.txt_bypass_desc, 23);
        sViewsWithIds.put(R.id.txt_section_pitch_shift, 24);
        // Sections with a bypass switch put it in the slot right after their title: 25 pitch
        // shift, 35 reverb, 49 sybil, 68 punch, 87 warm, 94 throat, 104 harmony and 161 alien.
        // These are the slots the constructor casts to Switch.
        sViewsWithIds.put(R.id.switch_pitch_shift_bypass, 25);
        sViewsWithIds.put(R.id.txt_pitch_shift, 26);
        sViewsWithIds.put(R.id.txt_pitch_shift_value, 27);
        sViewsWithIds.put(R.id.seek_bar_pitch_shift, 28);
        sViewsWithIds.put(R.id.txt_pitch_shift_desc, 29);
        sViewsWithIds.put(R.id.txt_harmonic_modulation, 30);
        sViewsWithIds.put(R.id.txt_harmonic_modulation_value, 31);
        sViewsWithIds.put(R.id.seek_bar_harmonic_modulation, 32);
        sViewsWithIds.put(R.id.txt_harmonic_modulation_desc, 33);
        sViewsWithIds.put(R.id.txt_section_reverb, 34);
        sViewsWithIds.put(R.id.switch_reverb_bypass, 35);
        sViewsWithIds.put(R.id.txt_reverb_dry_wet, 36);
        sViewsWithIds.put(R.id.txt_reverb_dry_wet_value, 37);
        sViewsWithIds.put(R.id.seek_bar_reverb_dry_wet, 38);
        sViewsWithIds.put(R.id.txt_reverb_dry_wet_desc, 39);
        sViewsWithIds.put(R.id.txt_reverb_diffusion, 40);
        sViewsWithIds.put(R.id.txt_reverb_diffusion_value, 41);
        sViewsWithIds.put(R.id.seek_bar_reverb_diffusion, 42);
        sViewsWithIds.put(R.id.txt_reverb_diffusion_desc, 43);
        sViewsWithIds.put(R.id.txt_reverb_lowpass_cutoff, 44);
        sViewsWithIds.put(R.id.txt_reverb_lowpass_cutoff_value, 45);
        sViewsWithIds.put(R.id.seek_bar_reverb_lowpass_cutoff, 46);
        sViewsWithIds.put(R.id.txt_reverb_lowpass_cutoff_desc, 47);
        sViewsWithIds.put(R.id.txt_section_sybil, 48);
        sViewsWithIds.put(R.id.switch_sybil_bypass, 49);
        // The sybil description follows its switch at 50, before the first parameter group. Punch,
        // warm, harmony and alien keep the same switch-then-description order, while throat goes
        // straight from its switch at 94 to the width label at 95.
        sViewsWithIds.put(R.id.txt_sybil_desc, 50);
        sViewsWithIds.put(R.id.txt_sybil_delay, 51);
        sViewsWithIds.put(R.id.txt_sybil_delay_value, 52);
        sViewsWithIds.put(R.id.seek_bar_sybil_delay, 53);
        sViewsWithIds.put(R.id.txt_sybil_delay_desc, 54);
        sViewsWithIds.put(R.id.txt_sybil_high_pass_filter, 55);
        sViewsWithIds.put(R.id.txt_sybil_high_pass_filter_value, 56);
        sViewsWithIds.put(R.id.seek_bar_sybil_high_pass_filter, 57);
        sViewsWithIds.put(R.id.txt_sybil_high_pass_filter_desc, 58);
        sViewsWithIds.put(R.id.txt_sybil_compressor_attack, 59);
        sViewsWithIds.put(R.id.txt_sybil_compressor_attack_value, 60);
        sViewsWithIds.put(R.id.seek_bar_sybil_compressor_attack, 61);
        sViewsWithIds.put(R.id.txt_sybil_compressor_attack_desc, 62);
        sViewsWithIds.put(R.id.txt_sybil_compressor_release, 63);
        sViewsWithIds.put(R.id.txt_sybil_compressor_release_value, 64);
        sViewsWithIds.put(R.id.seek_bar_sybil_compressor_release, 65);
        sViewsWithIds.put(R.id.txt_sybil_compressor_release_desc, 66);
        sViewsWithIds.put(R.id.txt_section_punch, 67);
        sViewsWithIds.put(R.id.switch_punch_bypass, 68);
        sViewsWithIds.put(R.id.txt_punch_desc, 69);
        sViewsWithIds.put(R.id.txt_punch_gain, 70);
        sViewsWithIds.put(R.id.txt_punch_gain_value, 71);
        sViewsWithIds.put(R.id.seek_bar_punch_gain, 72);
        sViewsWithIds.put(R.id.txt_punch_gain_desc, 73);
        sViewsWithIds.put(R.id.txt_punch_attack, 74);
        sViewsWithIds.put(R.id.txt_punch_attack_value, 75);
        sViewsWithIds.put(R.id.seek_bar_punch_attack, 76);
        sViewsWithIds.put(R.id.txt_punch_attack_desc, 77);
        sViewsWithIds.put(R.id.txt_punch_impact, 78);
        sViewsWithIds.put(R.id.txt_punch_impact_value, 79);
        sViewsWithIds.put(R.id.seek_bar_punch_impact, 80);
        sViewsWithIds.put(R.id.txt_punch_impact_desc, 81);
        sViewsWithIds.put(R.id.txt_punch_ceiling, 82);
        sViewsWithIds.put(R.id.txt_punch_ceiling_value, 83);
        sViewsWithIds.put(R.id.seek_bar_punch_ceiling, 84);
        sViewsWithIds.put(R.id.txt_punch_ceiling_desc, 85);
        sViewsWithIds.put(R.id.txt_section_warm, 86);
        sViewsWithIds.put(R.id.switch_warm_bypass, 87);
        sViewsWithIds.put(R.id.txt_warm_desc, 88);
        sViewsWithIds.put(R.id.txt_warm_drive_gain, 89);
        sViewsWithIds.put(R.id.txt_warm_drive_gain_value, 90);
        sViewsWithIds.put(R.id.seek_bar_warm_drive_gain, 91);
        sViewsWithIds.put(R.id.txt_warm_drive_gain_desc, 92);
        sViewsWithIds.put(R.id.txt_section_throat, 93);
        sViewsWithIds.put(R.id.switch_throat_bypass, 94);
        sViewsWithIds.put(R.id.txt_throat_width, 95);
        sViewsWithIds.put(R.id.txt_throat_width_value, 96);
        sViewsWithIds.put(R.id.seek_bar_throat_width, 97);
        sViewsWithIds.put(R.id.txt_throat_width_desc, 98);
        sViewsWithIds.put(R.id.txt_throat_stretch, 99);
        sViewsWithIds.put(R.id.txt_throat_stretch_value, 100);
        sViewsWithIds.put(R.id.seek_bar_throat_stretch, 101);
        sViewsWithIds.put(R.id.txt_throat_stretch_desc, 102);
        sViewsWithIds.put(R.id.txt_section_harmony, 103);
        sViewsWithIds.put(R.id.switch_harmony_bypass, 104);
        sViewsWithIds.put(R.id.txt_harmony_desc, 105);
        sViewsWithIds.put(R.id.txt_harmony_mode, 106);
        sViewsWithIds.put(R.id.txt_harmony_mode_value, 107);
        sViewsWithIds.put(R.id.seek_bar_harmony_mode, 108);
        sViewsWithIds.put(R.id.txt_harmony_mode_desc, 109);
        sViewsWithIds.put(R.id.txt_harmony_gain, 110);
        sViewsWithIds.put(R.id.txt_harmony_gain_value, 111);
        sViewsWithIds.put(R.id.seek_bar_harmony_gain, 112);
        sViewsWithIds.put(R.id.txt_harmony_gain_desc, 113);
        sViewsWithIds.put(R.id.txt_harmony_choir_count, 114);
        sViewsWithIds.put(R.id.txt_harmony_choir_count_value, 115);
        sViewsWithIds.put(R.id.seek_bar_harmony_choir_count, 116);
        sViewsWithIds.put(R.id.txt_harmony_choir_count_desc, 117);
        sViewsWithIds.put(R.id.txt_harmony_detune, 118);
        sViewsWithIds.put(R.id.txt_harmony_detune_value, 119);
        sViewsWithIds.put(R.id.seek_bar_harmony_detune, 120);
        sViewsWithIds.put(R.id.txt_harmony_detune_desc, 121);
        sViewsWithIds.put(R.id.txt_harmony_out_delay, 122);
        sViewsWithIds.put(R.id.txt_harmony_out_delay_value, 123);
        sViewsWithIds.put(R.id.seek_bar_harmony_out_delay, 124);
        sViewsWithIds.put(R.id.txt_harmony_out_delay_desc, 125);
        sViewsWithIds.put(R.id.txt_harmony_spread, 126);
        sViewsWithIds.put(R.id.txt_harmony_spread_value, 127);
        sViewsWithIds.put(R.id.seek_bar_harmony_spread, 128);
        sViewsWithIds.put(R.id.txt_harmony_spread_desc, 129);
        sViewsWithIds.put(R.id.txt_harmony_portamento, 130);
        sViewsWithIds.put(R.id.txt_harmony_portamento_value, 131);
        sViewsWithIds.put(R.id.seek_bar_harmony_portamento, 132);
        sViewsWithIds.put(R.id.txt_harmony_portamento_desc, 133);
        // The intervals heading at 134 and its description at 135 come before four voice groups.
        // Each voice group has a label, a value and a seek bar but no description, so it takes
        // three slots: voice 1 uses 136 to 138, up to voice 4 at 145 to 147.
        sViewsWithIds.put(R.id.txt_harmony_intervals, 134);
        sViewsWithIds.put(R.id.txt_harmony_intervals_desc, 135);
        sViewsWithIds.put(R.id.txt_harmony_voice1_interval, 136);
        sViewsWithIds.put(R.id.txt_harmony_voice1_interval_value, 137);
        sViewsWithIds.put(R.id.seek_bar_harmony_voice1_interval, 138);
        sViewsWithIds.put(R.id.txt_harmony_voice2_interval, 139);
        sViewsWithIds.put(R.id.txt_harmony_voice2_interval_value, 140);
        sViewsWithIds.put(R.id.seek_bar_harmony_voice2_interval, 141);
        sViewsWithIds.put(R.id.txt_harmony_voice3_interval, 142);
        sViewsWithIds.put(R.id.txt_harmony_voice3_interval_value, 143);
        sViewsWithIds.put(R.id.seek_bar_harmony_voice3_interval, 144);
        sViewsWithIds.put(R.id.txt_harmony_voice4_interval, 145);
        sViewsWithIds.put(R.id.txt_harmony_voice4_interval_value, 146);
        sViewsWithIds.put(R.id.seek_bar_harmony_voice4_interval, 147);
        sViewsWithIds.put(R.id.txt_harmony_scale, 148);
        sViewsWithIds.put(R.id.txt_harmony_scale_value, 149);
        sViewsWithIds.put(R.id.seek_bar_harmony_scale, 150);
        // The aspiration title at 151 has no switch after it, so its mix group starts at 152. The
        // alien section that follows starts at 160 and does have one.
        sViewsWithIds.put(R.id.txt_section_aspiration, 151);
        sViewsWithIds.put(R.id.txt_aspiration_mix, 152);
        sViewsWithIds.put(R.id.txt_aspiration_mix_value, 153);
        sViewsWithIds.put(R.id.seek_bar_aspiration_mix, 154);
        sViewsWithIds.put(R.id.txt_aspiration_mix_desc, 155);
        sViewsWithIds.put(R.id.txt_aspiration_noise_freq, 156);
        sViewsWithIds.put(R.id.txt_aspiration_noise_freq_value, 157);
        sViewsWithIds.put(R.id.seek_bar_aspiration_noise_freq, 158);
        sViewsWithIds.put(R.id.txt_aspiration_noise_freq_desc, 159);
        sViewsWithIds.put(R.id.txt_section_alien, 160);
        sViewsWithIds.put(R.id.switch_alien_bypass, 161);
        sViewsWithIds.put(R.id.txt_alien_desc, 162);
        sViewsWithIds.put(R.id.txt_alien_buffer_delay, 163);
        sViewsWithIds.put(R.id.txt_alien_buffer_delay_value, 164);
        sViewsWithIds.put(R.id.seek_bar_alien_buffer_delay, 165);
        sViewsWithIds.put(R.id.txt_alien_buffer_delay_desc, 166);
        sViewsWithIds.put(R.id.txt_alien_slice, 167);
        sViewsWithIds.put(R.id.txt_alien_slice_value, 168);
        sViewsWithIds.put(R.id.seek_bar_alien_slice, 169);
        sViewsWithIds.put(R.id.txt_alien_slice_desc, 170);
        sViewsWithIds.put(R.id.txt_alien_crossfade, 171);
        sViewsWithIds.put(R.id.txt_alien_crossfade_value, 172);
        sViewsWithIds.put(R.id.seek_bar_alien_crossfade, 173);
        // Slot 178, the last below, is the highest. The array size passed to mapBindings must stay
        // one larger than it, which is 179 here.
        sViewsWithIds.put(R.id.txt_alien_crossfade_desc, 174);
        // The last four slots are two pairs of value text and seek bar with no label or
        // description: hold time at 175 and 176, and speed at 177 and 178.
        sViewsWithIds.put(R.id.txt_hold_time_value, 175);
        sViewsWithIds.put(R.id.seek_bar_hold_time, 176);
        sViewsWithIds.put(R.id.txt_speed_value, 177);
        sViewsWithIds.put(R.id.seek_bar_speed, 178);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point used when the layout is inflated or bound. mapBindings walks the tree under root
     * and returns the array that the private constructor unpacks.
     */
    public EffectParamTuneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 179 is slots 0 to 178: the root plus the 178 entries in sViewsWithIds. A smaller size
        // would leave no room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 179, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. A slot whose id was not found in the tree is still null in the
     * array, and that null is passed on to the matching field.
     */
    private EffectParamTuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no observable is tracked. The casts
        // follow the superclass parameter order, not slot order: SeekBars first, then Switches,
        // then TextViews, each group in alphabetical order of the ids. Adding or moving a view
        // means changing its slot, its cast type and its argument position together. A view of
        // another class at a slot throws ClassCastException here; for example, a TextView at slot
        // 6 fails the SeekBar cast.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[165]
            , (android.widget.SeekBar) bindings[173]
            , (android.widget.SeekBar) bindings[169]
            , (android.widget.SeekBar) bindings[154]
            , (android.widget.SeekBar) bindings[158]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.SeekBar) bindings[116]
            , (android.widget.SeekBar) bindings[120]
            , (android.widget.SeekBar) bindings[112]
            , (android.widget.SeekBar) bindings[108]
            , (android.widget.SeekBar) bindings[124]
            , (android.widget.SeekBar) bindings[132]
            , (android.widget.SeekBar) bindings[150]
            , (android.widget.SeekBar) bindings[128]
            , (android.widget.SeekBar) bindings[138]
            , (android.widget.SeekBar) bindings[141]
            , (android.widget.SeekBar) bindings[144]
            , (android.widget.SeekBar) bindings[147]
            , (android.widget.SeekBar) bindings[176]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.SeekBar) bindings[76]
            , (android.widget.SeekBar) bindings[84]
            , (android.widget.SeekBar) bindings[72]
            , (android.widget.SeekBar) bindings[80]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.SeekBar) bindings[42]
            , (android.widget.SeekBar) bindings[38]
            , (android.widget.SeekBar) bindings[46]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[178]
            , (android.widget.SeekBar) bindings[61]
            , (android.widget.SeekBar) bindings[65]
            , (android.widget.SeekBar) bindings[53]
            , (android.widget.SeekBar) bindings[57]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[101]
            , (android.widget.SeekBar) bindings[97]
            , (android.widget.SeekBar) bindings[91]
            , (android.widget.Switch) bindings[161]
            , (android.widget.Switch) bindings[104]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[68]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[49]
            , (android.widget.Switch) bindings[94]
            , (android.widget.Switch) bindings[87]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[174]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[90]
            );
        // Slot 0 is the root itself, so it is cast directly to LinearLayout rather than found
        // through the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Empties the root view's plain tag so nothing left from inflation stays on it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the library can find the binding again from
        // the root.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and requests the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Flags everything for rebinding. Bit 0x1 is the only flag used, since there are no variables
     * or observed fields to track separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock as hasPendingBindings and executeBindings, so this
                // write and the reset in executeBindings cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The library schedules executeBindings rather than
        // running it inside the lock.
        requestRebind();
    }

    /**
     * Reports whether a binding pass is still owed: true from construction or invalidateAll until
     * executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts: 0x1 after invalidateAll, or all ones before the
            // constructor's invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This class has no variable field, so nothing is stored. Every variableId and value, null
     * included, gets true, and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is no change to
        // report. Returning false asks for no rebind.
        return false;
    }

    /**
     * The binding pass. With no expressions to evaluate, it only marks the bindings clean; for
     * example, after invalidateAll the flag goes from 0x1 to 0 and hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock, so an invalidateAll on another thread either lands before this
            // reset and is cleared, or lands after it and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
