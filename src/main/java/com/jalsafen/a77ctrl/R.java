package com.jalsafen.a77ctrl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int click_scale = 0x7f010018;
        public static int light_click_scale = 0x7f010020;
        public static int slide_in_left = 0x7f010030;
        public static int slide_in_right = 0x7f010031;
        public static int slide_out_left = 0x7f010032;
        public static int slide_out_right = 0x7f010033;
    }

    public static final class color {
        private color() {}

        public static int background_black = 0x7f06001d;
        public static int background_transparente = 0x7f060022;
        public static int black = 0x7f060023;
        public static int bronze = 0x7f06002a;
        public static int button_selected_color = 0x7f060032;
        public static int button_selected_color2 = 0x7f060033;
        public static int colorTextDark = 0x7f06003d;
        public static int colorTextLight = 0x7f06003e;
        public static int gold = 0x7f06008a;
        public static int gray = 0x7f06008b;
        public static int ic_launcher_background = 0x7f06008e;
        public static int lightgray = 0x7f06008f;
        public static int lowred = 0x7f060090;
        public static int primaryColorDark = 0x7f060322;
        public static int primaryColorLight = 0x7f060323;
        public static int silver = 0x7f060333;
        public static int text_black = 0x7f06033a;
        public static int text_white = 0x7f06033b;
        public static int white = 0x7f06033e;
    }

    public static final class drawable {
        private drawable() {}

        public static int background_border = 0x7f080080;
        public static int ic_launcher_background = 0x7f080113;
        public static int ic_launcher_foreground = 0x7f080114;
        public static int vector_account_24px = 0x7f080172;
        public static int vector_add_24px = 0x7f080173;
        public static int vector_addverde_24px = 0x7f080174;
        public static int vector_arrow_downward_24px = 0x7f080175;
        public static int vector_arrow_upward_24px = 0x7f080176;
        public static int vector_cards_24px = 0x7f080177;
        public static int vector_check_24px = 0x7f080178;
        public static int vector_compare_24px = 0x7f080179;
        public static int vector_copy_24px = 0x7f08017a;
        public static int vector_delete_24px = 0x7f08017b;
        public static int vector_delete_verde_24px = 0x7f08017c;
        public static int vector_drop_down_24px = 0x7f08017d;
        public static int vector_edit_24px = 0x7f08017e;
        public static int vector_group_24px = 0x7f08017f;
        public static int vector_home_24px = 0x7f080180;
        public static int vector_inbox_24px = 0x7f080181;
        public static int vector_info_24px = 0x7f080182;
        public static int vector_leaderboard_24px = 0x7f080183;
        public static int vector_left_24px = 0x7f080184;
        public static int vector_logout_24px = 0x7f080185;
        public static int vector_menu_24px = 0x7f080186;
        public static int vector_month_24px = 0x7f080187;
        public static int vector_photo_24px = 0x7f080188;
        public static int vector_play_arrow_24px = 0x7f080189;
        public static int vector_play_circle_24px = 0x7f08018a;
        public static int vector_poker_chip_24px = 0x7f08018b;
        public static int vector_poker_chip_black_24px = 0x7f08018c;
        public static int vector_poker_chip_verde_24px = 0x7f08018d;
        public static int vector_remove_24px = 0x7f08018e;
        public static int vector_right_24px = 0x7f08018f;
        public static int vector_save_24px = 0x7f080190;
        public static int vector_share_24px = 0x7f080191;
        public static int vector_sync_24px = 0x7f080192;
        public static int vector_today_24px = 0x7f080193;
        public static int vector_trophy_24px = 0x7f080194;
        public static int vector_trophyblack_24 = 0x7f080195;
    }

    public static final class id {
        private id() {}

        public static int FAB_add = 0x7f0a0004;
        public static int FAB_add_foto = 0x7f0a0005;
        public static int Layedits = 0x7f0a0007;
        public static int LinenamePlayer = 0x7f0a0008;
        public static int account = 0x7f0a0034;
        public static int addEliminate = 0x7f0a004d;
        public static int addLeaderboard = 0x7f0a004e;
        public static int addPlayer = 0x7f0a004f;
        public static int addRebuy = 0x7f0a0050;
        public static int addWinner = 0x7f0a0051;
        public static int alterView = 0x7f0a0058;
        public static int atualizar = 0x7f0a0073;
        public static int avancarsitu = 0x7f0a0078;
        public static int barevents = 0x7f0a0079;
        public static int barlayevents = 0x7f0a007a;
        public static int barlaymain = 0x7f0a007b;
        public static int barlayplayers = 0x7f0a007c;
        public static int barmain = 0x7f0a007d;
        public static int barmainwin = 0x7f0a007e;
        public static int barplayers = 0x7f0a007f;
        public static int bonusChip = 0x7f0a0086;
        public static int botoes = 0x7f0a0087;
        public static int bronze = 0x7f0a008d;
        public static int button = 0x7f0a0094;
        public static int buttonAdd = 0x7f0a0095;
        public static int buttonConvites = 0x7f0a0096;
        public static int buttonEvents = 0x7f0a0097;
        public static int buttonGaleria = 0x7f0a0098;
        public static int buttonIconRolldown = 0x7f0a0099;
        public static int buttonIconRollup = 0x7f0a009a;
        public static int buttonJogador = 0x7f0a009b;
        public static int buttonJogadores = 0x7f0a009c;
        public static int buttonPerfil = 0x7f0a009e;
        public static int buttonQuadro = 0x7f0a009f;
        public static int buttonRankead = 0x7f0a00a0;
        public static int buttonRanked = 0x7f0a00a1;
        public static int calendar = 0x7f0a00aa;
        public static int cash = 0x7f0a00b0;
        public static int checkString = 0x7f0a00b9;
        public static int childmain = 0x7f0a00bc;
        public static int childmain1 = 0x7f0a00bd;
        public static int childmain2 = 0x7f0a00be;
        public static int cincok = 0x7f0a00c0;
        public static int coordinatorLayout = 0x7f0a00d4;
        public static int copy = 0x7f0a00d5;
        public static int data = 0x7f0a00e2;
        public static int date = 0x7f0a00e3;
        public static int dateTimeEvent = 0x7f0a00e4;
        public static int deepstack = 0x7f0a00e9;
        public static int delete = 0x7f0a00eb;
        public static int deleteAccount = 0x7f0a00ec;
        public static int deleteplayer = 0x7f0a00ed;
        public static int descricao = 0x7f0a00f0;
        public static int dezk = 0x7f0a00f6;
        public static int edit = 0x7f0a010f;
        public static int editbuscar = 0x7f0a0113;
        public static int email = 0x7f0a0115;
        public static int emailuser = 0x7f0a011b;
        public static int empresaUser = 0x7f0a011d;
        public static int entryvalue = 0x7f0a0123;
        public static int finalizado = 0x7f0a015e;
        public static int frameLay = 0x7f0a0170;
        public static int frezzout = 0x7f0a0171;
        public static int galeriadoporker = 0x7f0a0174;
        public static int gerarmesa = 0x7f0a0175;
        public static int goHome = 0x7f0a0178;
        public static int gold = 0x7f0a0179;
        public static int hasrake = 0x7f0a0180;
        public static int home = 0x7f0a0187;
        public static int host = 0x7f0a018c;
        public static int iconButton = 0x7f0a018e;
        public static int idQtdRebuy = 0x7f0a0191;
        public static int idQtdRebuytxt = 0x7f0a0192;
        public static int idValorRebuy = 0x7f0a0193;
        public static int idValorRebuytxt = 0x7f0a0194;
        public static int imageView = 0x7f0a0199;
        public static int img = 0x7f0a019b;
        public static int indice = 0x7f0a019f;
        public static int infoMenu = 0x7f0a01a1;
        public static int iniciado = 0x7f0a01a2;
        public static int ismodel = 0x7f0a01a7;
        public static int jogador = 0x7f0a01aa;
        public static int juntaMesa = 0x7f0a01ad;
        public static int juntaMesaPlus = 0x7f0a01ae;
        public static int layoutroStack = 0x7f0a01b1;
        public static int layoutroStacktxt = 0x7f0a01b2;
        public static int lineInfos = 0x7f0a01b9;
        public static int lineJogadores = 0x7f0a01ba;
        public static int lineMesas = 0x7f0a01bb;
        public static int linePlay = 0x7f0a01bc;
        public static int linePlayer = 0x7f0a01bd;
        public static int lineRanked = 0x7f0a01be;
        public static int lineRanking = 0x7f0a01bf;
        public static int lineRebuy = 0x7f0a01c0;
        public static int lineSelecao = 0x7f0a01c1;
        public static int lineadd = 0x7f0a01c2;
        public static int linegerarmesa = 0x7f0a01c4;
        public static int linequadro = 0x7f0a01c5;
        public static int lineundo = 0x7f0a01c6;
        public static int logout = 0x7f0a01ca;
        public static int main = 0x7f0a01cc;
        public static int main_item = 0x7f0a01cd;
        public static int mesaordem = 0x7f0a01eb;
        public static int microstakes = 0x7f0a01ee;
        public static int name = 0x7f0a0210;
        public static int nameEvent = 0x7f0a0211;
        public static int nameusertxt = 0x7f0a0213;
        public static int nav_view = 0x7f0a0214;
        public static int nomeevent = 0x7f0a0221;
        public static int nomeranked = 0x7f0a0222;
        public static int nomeuser = 0x7f0a0223;
        public static int normalgame = 0x7f0a0226;
        public static int ouro = 0x7f0a023d;
        public static int outrostack = 0x7f0a023f;
        public static int permission = 0x7f0a024f;
        public static int playerDatabase = 0x7f0a0254;
        public static int playersLine = 0x7f0a0255;
        public static int podium = 0x7f0a0256;
        public static int pokerMenu = 0x7f0a0257;
        public static int pontos = 0x7f0a0258;
        public static int poteTotal = 0x7f0a025c;
        public static int prata = 0x7f0a025d;
        public static int primeiroLugar = 0x7f0a025f;
        public static int prizeValue = 0x7f0a0260;
        public static int qtdPlayers = 0x7f0a0263;
        public static int qtdentrys = 0x7f0a0264;
        public static int qtdmesa = 0x7f0a0265;
        public static int qtdrebuy = 0x7f0a0266;
        public static int qtdrebuys = 0x7f0a0267;
        public static int rankeadas = 0x7f0a0269;
        public static int ranked = 0x7f0a026a;
        public static int ranking = 0x7f0a026b;
        public static int rankingLine = 0x7f0a026c;
        public static int rebuy = 0x7f0a026e;
        public static int recycler = 0x7f0a0270;
        public static int recyclerFoto = 0x7f0a0271;
        public static int recyclerUser = 0x7f0a0272;
        public static int removeEliminate = 0x7f0a0273;
        public static int removeRebuy = 0x7f0a0274;
        public static int retornarsitu = 0x7f0a0278;
        public static int returnSitu = 0x7f0a0279;
        public static int salvarUser = 0x7f0a0283;
        public static int save = 0x7f0a0284;
        public static int saveplayer = 0x7f0a0287;
        public static int scroll = 0x7f0a028b;
        public static int scrollPrinci = 0x7f0a028e;
        public static int segundoLugar = 0x7f0a029b;
        public static int selectAll_selecao = 0x7f0a029c;
        public static int selectDate = 0x7f0a029d;
        public static int selectTime = 0x7f0a029e;
        public static int share = 0x7f0a02a4;
        public static int silver = 0x7f0a02ad;
        public static int situ = 0x7f0a02af;
        public static int sortearMesas = 0x7f0a02b7;
        public static int stackBonus = 0x7f0a02c5;
        public static int stackInicial = 0x7f0a02c6;
        public static int startingStack = 0x7f0a02cc;
        public static int string1 = 0x7f0a02d2;
        public static int string2 = 0x7f0a02d3;
        public static int stringCheck = 0x7f0a02d4;
        public static int terceiroLugar = 0x7f0a02e7;
        public static int textDescription = 0x7f0a02ea;
        public static int today = 0x7f0a0300;
        public static int topAppBar = 0x7f0a0304;
        public static int topAppBarLayout = 0x7f0a0305;
        public static int total = 0x7f0a0309;
        public static int totalMedals = 0x7f0a030a;
        public static int turbo = 0x7f0a0319;
        public static int typeGame = 0x7f0a031a;
        public static int typegame = 0x7f0a031b;
        public static int undoPlayer = 0x7f0a031d;
        public static int valueentry = 0x7f0a0323;
        public static int valuerebuy = 0x7f0a0324;
        public static int vintek = 0x7f0a032d;
        public static int winners = 0x7f0a0337;
    }

    public static final class layout {
        private layout() {}

        public static int activity_account = 0x7f0d001c;
        public static int activity_add_event = 0x7f0d001d;
        public static int activity_add_leadearboard = 0x7f0d001e;
        public static int activity_add_ranked = 0x7f0d001f;
        public static int activity_add_winner = 0x7f0d0020;
        public static int activity_event = 0x7f0d0021;
        public static int activity_image = 0x7f0d0022;
        public static int activity_login = 0x7f0d0023;
        public static int activity_main = 0x7f0d0024;
        public static int activity_ranked = 0x7f0d0025;
        public static int activity_run_time = 0x7f0d0026;
        public static int adapter_event = 0x7f0d0028;
        public static int adapter_fotos = 0x7f0d0029;
        public static int adapter_leaderboard = 0x7f0d002a;
        public static int adapter_linear_mesa = 0x7f0d002b;
        public static int adapter_medalhas = 0x7f0d002c;
        public static int adapter_ranking = 0x7f0d002d;
        public static int adapter_string = 0x7f0d002e;
        public static int adapter_string_select = 0x7f0d002f;
        public static int adapter_string_select2 = 0x7f0d0030;
        public static int adapter_strings = 0x7f0d0031;
        public static int adapter_strings2 = 0x7f0d0032;
        public static int fragment_frag_convites = 0x7f0d0054;
        public static int fragment_frag_events = 0x7f0d0055;
        public static int fragment_frag_main = 0x7f0d0056;
        public static int fragment_frag_players = 0x7f0d0057;
        public static int fragment_frag_quadro = 0x7f0d0058;
        public static int fragment_frag_ranked = 0x7f0d0059;
        public static int fragment_frag_winners = 0x7f0d005a;
        public static int nav_header = 0x7f0d00ab;
        public static int view_info_event = 0x7f0d00c0;
        public static int view_loading = 0x7f0d00c1;
        public static int view_sortear_mesas = 0x7f0d00c2;
    }

    public static final class menu {
        private menu() {}

        public static int nav_menu = 0x7f0f0001;
        public static int topbar_add_leaderboard = 0x7f0f0002;
        public static int topbar_add_ranked = 0x7f0f0003;
        public static int topbar_add_winner = 0x7f0f0004;
        public static int topbar_event = 0x7f0f0005;
        public static int topbar_info = 0x7f0f0006;
        public static int topbar_main = 0x7f0f0007;
        public static int topbar_new_event = 0x7f0f0008;
        public static int topbar_players = 0x7f0f0009;
        public static int topbar_quadro = 0x7f0f000a;
        public static int topbar_ranked = 0x7f0f000b;
        public static int topbar_runtime = 0x7f0f000c;
        public static int topbar_user = 0x7f0f000d;
        public static int topbar_winners = 0x7f0f000e;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f13001e;
        public static int default_notification_channel_id = 0x7f130045;
        public static int event = 0x7f13004a;
        public static int firebase_database_url = 0x7f130089;
        public static int gcm_defaultSenderId = 0x7f1300ea;
        public static int google_api_key = 0x7f1300eb;
        public static int google_app_id = 0x7f1300ec;
        public static int google_crash_reporting_api_key = 0x7f1300ed;
        public static int google_storage_bucket = 0x7f1300ee;
        public static int hello_blank_fragment = 0x7f1300ef;
        public static int new_event = 0x7f13015a;
        public static int project_id = 0x7f130160;
        public static int ranked = 0x7f130161;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme__77Ctrl = 0x7f140078;
        public static int CustomOutlinedButton = 0x7f140123;
        public static int CustomTextTool = 0x7f140124;
        public static int DialogTheme = 0x7f140125;
        public static int Theme__77Ctrl = 0x7f1402cf;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
        public static int network_security_config = 0x7f160004;
    }
}
