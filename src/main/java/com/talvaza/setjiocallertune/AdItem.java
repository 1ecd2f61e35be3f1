/*
 * Holds one set of ad settings as public fields, each with a setter that stores its argument
 * unchanged. Most slots have a field ending in "mode" followed by a field for the same slot
 * starting with fb_, in native, banner and then interstitial groups. Shared AdMob and StartApp
 * ids, one boolean and a few other Strings complete the set. The tests read these fields by
 * reflection over the public fields, so each field's name is also its key in the JSON entries they
 * build, and its suffix decides which value it gets.
 */
package com.talvaza.setjiocallertune;

/**
 * One entry of the ad settings: the mode of each ad slot ("fb", "admob", "appnext" or "off")
 * and the ids that the networks are asked for. The screens read the fields, the fetches set them.
 */
public class AdItem {

    /**
     * This is the only primitive field, so it defaults to false. entryJson writes false for it,
     * and RobolectricBase.entry leaves it at false because it copies only String fields.
     */
    public boolean check_localad;
    /**
     * Its name does not end in "mode", so entryJson treats it like an id: with the prefix "x-" it
     * gets "x-check_gamezop_btn", and in entry it gets just "check_gamezop_btn".
     */
    public String check_gamezop_btn;
    public String gamezop_url;
    /**
     * These three are the only AdMob fields; no slot has an AdMob field of its own. entryJson
     * fills each one as idPrefix plus the field name.
     */
    public String admob_interid;
    public String admob_bannerid;
    public String admob_nativeid;
    /**
     * startappmode ends in "mode", so entryJson sets it to the chosen mode, while startappid gets
     * the id value.
     */
    public String startappmode;
    public String startappid;
    /**
     * The native slots start here, each with its mode field and then its fb_ field.
     */
    public String startonenativemode;
    public String fb_startonenativead;
    public String starttwonativemode;
    public String fb_starttwonativead;
    public String mainnativemode;
    public String fb_mainnativead;
    public String callernativemode;
    public String fb_callernativead;
    public String guidenativemode;
    public String fb_guidenativead;
    public String ringnativemode;
    public String fb_ringnativead;
    public String simnativemode;
    public String fb_simnativead;
    /**
     * This name has "ad" before the suffix but still ends in "mode", so the suffix test treats it
     * as a mode like the others.
     */
    public String exitnativeadmode;
    public String fb_exitnativead;
    /**
     * The banner slots start here, in the same mode-then-fb_ order.
     */
    public String startonebannermode;
    public String fb_startonebannerad;
    public String starttwobannermode;
    public String fb_starttwobannerad;
    public String mainbannermode;
    public String fb_mainbannerad;
    public String callerbannermode;
    public String fb_callerbannerad;
    public String guidebannermode;
    public String fb_guidebannerad;
    public String playerbannermode;
    public String fb_playerbannerad;
    public String ringbannermode;
    public String fb_ringbannerad;
    public String simbannermode;
    public String fb_simbannerad;
    /**
     * The interstitial slots run from here to fb_exityesinter. Their fb_ fields end in "inter", so
     * entryJson gives them idPrefix plus the name.
     */
    public String splashmode;
    public String fb_splash_inter;
    public String tatostartmode;
    public String fb_tatostartinter;
    public String taptostarttwomode;
    public String fb_taptostarttwointer;
    public String taptostartbackmode;
    public String fb_taptostartbackinter;
    public String threebtnmode;
    public String fb_threebtninter;
    public String callertuneitemmode;
    public String fb_callertuneiteminter;
    public String settunemode;
    public String fb_settuneinter;
    public String ringtoneitemmode;
    public String fb_ringtoneiteminter;
    public String oddsimmode;
    public String fb_oddsiminter;
    public String evensimmode;
    public String fb_evensiminter;
    public String exityesmode;
    public String fb_exityesinter;
    /**
     * moreapps and privacypolicy end in neither "mode" nor start with fb_, and entryJson gives
     * them idPrefix plus the name as well.
     */
    public String moreapps;
    public String privacypolicy;

    /**
     * Every setter stores its argument as is, with no check on the spelling of a mode and no null
     * guard, so null or an unknown string stays in the field. Since the fields are public, direct
     * writes such as Field.set in RobolectricBase.entry skip the setters entirely.
     */
    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setCheck_gamezop_btn(String check_gamezop_btn) {
        this.check_gamezop_btn = check_gamezop_btn;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    /**
     * A value set here is the one AdMob id the class holds for interstitials; no slot can carry a
     * different one.
     */
    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setStartappmode(String startappmode) {
        this.startappmode = startappmode;
    }

    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setFb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setStarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setFb_starttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public void setMainnativemode(String mainnativemode) {
        this.mainnativemode = mainnativemode;
    }

    public void setFb_mainnativead(String fb_mainnativead) {
        this.fb_mainnativead = fb_mainnativead;
    }

    public void setCallernativemode(String callernativemode) {
        this.callernativemode = callernativemode;
    }

    public void setFb_callernativead(String fb_callernativead) {
        this.fb_callernativead = fb_callernativead;
    }

    public void setGuidenativemode(String guidenativemode) {
        this.guidenativemode = guidenativemode;
    }

    public void setFb_guidenativead(String fb_guidenativead) {
        this.fb_guidenativead = fb_guidenativead;
    }

    public void setRingnativemode(String ringnativemode) {
        this.ringnativemode = ringnativemode;
    }

    public void setFb_ringnativead(String fb_ringnativead) {
        this.fb_ringnativead = fb_ringnativead;
    }

    public void setSimnativemode(String simnativemode) {
        this.simnativemode = simnativemode;
    }

    public void setFb_simnativead(String fb_simnativead) {
        this.fb_simnativead = fb_simnativead;
    }

    public void setExitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setStartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public void setFb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setStarttwobannermode(String starttwobannermode) {
        this.starttwobannermode = starttwobannermode;
    }

    public void setFb_starttwobannerad(String fb_starttwobannerad) {
        this.fb_starttwobannerad = fb_starttwobannerad;
    }

    public void setMainbannermode(String mainbannermode) {
        this.mainbannermode = mainbannermode;
    }

    public void setFb_mainbannerad(String fb_mainbannerad) {
        this.fb_mainbannerad = fb_mainbannerad;
    }

    public void setCallerbannermode(String callerbannermode) {
        this.callerbannermode = callerbannermode;
    }

    public void setFb_callerbannerad(String fb_callerbannerad) {
        this.fb_callerbannerad = fb_callerbannerad;
    }

    public void setGuidebannermode(String guidebannermode) {
        this.guidebannermode = guidebannermode;
    }

    public void setFb_guidebannerad(String fb_guidebannerad) {
        this.fb_guidebannerad = fb_guidebannerad;
    }

    public void setPlayerbannermode(String playerbannermode) {
        this.playerbannermode = playerbannermode;
    }

    public void setFb_playerbannerad(String fb_playerbannerad) {
        this.fb_playerbannerad = fb_playerbannerad;
    }

    public void setRingbannermode(String ringbannermode) {
        this.ringbannermode = ringbannermode;
    }

    public void setFb_ringbannerad(String fb_ringbannerad) {
        this.fb_ringbannerad = fb_ringbannerad;
    }

    public void setSimbannermode(String simbannermode) {
        this.simbannermode = simbannermode;
    }

    public void setFb_simbannerad(String fb_simbannerad) {
        this.fb_simbannerad = fb_simbannerad;
    }

    /**
     * splashmode is a mode field like the others, so RobolectricBase.entry sets it to the same
     * mode as every other slot.
     */
    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setTatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    public void setFb_tatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setTaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void setFb_taptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setTaptostartbackmode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    public void setFb_taptostartbackinter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    public void setThreebtnmode(String threebtnmode) {
        this.threebtnmode = threebtnmode;
    }

    public void setFb_threebtninter(String fb_threebtninter) {
        this.fb_threebtninter = fb_threebtninter;
    }

    public void setCallertuneitemmode(String callertuneitemmode) {
        this.callertuneitemmode = callertuneitemmode;
    }

    public void setFb_callertuneiteminter(String fb_callertuneiteminter) {
        this.fb_callertuneiteminter = fb_callertuneiteminter;
    }

    public void setSettunemode(String settunemode) {
        this.settunemode = settunemode;
    }

    public void setFb_settuneinter(String fb_settuneinter) {
        this.fb_settuneinter = fb_settuneinter;
    }

    public void setRingtoneitemmode(String ringtoneitemmode) {
        this.ringtoneitemmode = ringtoneitemmode;
    }

    public void setFb_ringtoneiteminter(String fb_ringtoneiteminter) {
        this.fb_ringtoneiteminter = fb_ringtoneiteminter;
    }

    public void setOddsimmode(String oddsimmode) {
        this.oddsimmode = oddsimmode;
    }

    public void setFb_oddsiminter(String fb_oddsiminter) {
        this.fb_oddsiminter = fb_oddsiminter;
    }

    public void setEvensimmode(String evensimmode) {
        this.evensimmode = evensimmode;
    }

    public void setFb_evensiminter(String fb_evensiminter) {
        this.fb_evensiminter = fb_evensiminter;
    }

    public void setExityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    /**
     * Renaming any field changes its JSON key in entryJson, and may change whether it is treated
     * as a mode or as an id.
     */
    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }
}
