/*
 * Holds thirteen int constants naming XML resources. Their values are consecutive, rising by one
 * in declaration order, so adding or reordering entries shifts that pattern. They are read only as
 * static fields.
 */
package unnamed;

public final class XmlResourceIds {
    public static final int ad_services_config = 2132279296;
    public static final int chucker_provider_paths = 2132279297;
    public static final int com_android_billingclient_phenotype = 2132279298;
    public static final int file_paths = 2132279299;
    public static final int image_share_filepaths = 2132279300;
    public static final int m3_button_group_child_size_change = 2132279301;
    public static final int m3_list_item_shape_state_list = 2132279302;
    public static final int m3_split_button_inner_corner_size_state_list = 2132279303;
    public static final int m3expressive_button_shape_state_list = 2132279304;
    public static final int m3expressive_connected_buttons_inner_corner_size_state_list = 2132279305;
    public static final int network_security_config = 2132279306;
    public static final int remote_config = 2132279307;
    public static final int searchable = 2132279308;

    /**
     * The constructor is private so no instance is ever created and the class serves only to group
     * the constants.
     */
    private XmlResourceIds() {
    }
}
