package com.pelnetra.afng2004.net.common.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the server answers to a login or a configuration load: the user (empty for a guest), the
 * token for later requests, the app's configuration values and the user's paid features.
 */
public class LoginVO {
    private String userId;
    private String token;
    /**
     * The empty defaults apply when the JSON omits a field. An explicit null in the JSON still
     * overwrites them, hence the null checks below.
     */
    private Map<String, String> configs = new HashMap<>();
    private List<UserFeatureVO> userFeatures = new ArrayList<>();

    /** A guest's data: these configuration values and no user. */
    public static LoginVO guest(Map<String, String> configs) {
        LoginVO vo = new LoginVO();
        // A null map keeps the empty default.
        if (configs != null) {
            vo.configs = configs;
        }
        return vo;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public String getConfig(String key, String def) {
        String value = configs == null ? null : configs.get(key);
        return value == null ? def : value;
    }

    public boolean getConfigBoolean(String key, boolean def) {
        String value = getConfig(key, null);
        // Only "true", in any letter case, gives true. Any other present value, e.g. "1", gives
        // false, not def.
        return value == null ? def : Boolean.parseBoolean(value);
    }

    public List<UserFeatureVO> getUserFeatures() {
        // When the field is null, this returns a new list that is not stored, so adding to it
        // changes nothing.
        return userFeatures == null ? new ArrayList<>() : userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }
}
