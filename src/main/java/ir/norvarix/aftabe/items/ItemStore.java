/*
 * Builds and serves a fixed in-memory catalogue of 304 ListItem entries. Each entry pairs an
 * Android drawable resource id with a display string and a sequential number. The list and its
 * loaded flag are static, so one copy is shared by the whole process. Both accessors call the
 * synchronized loader before they read. The first call to either accessor therefore fills the
 * list, and every later call finds the flag set and skips the appends. Callers reach entries only
 * by zero-based position, from 0 up to getCount() minus one.
 */
package ir.norvarix.aftabe.items;

import ir.norvarix.aftabe.R;

import java.util.ArrayList;

/**
 * Holds no per-instance state. Every member is static, so callers use the class itself rather than
 * an object, and the default public constructor adds nothing.
 */
public class ItemStore {
    /**
     * Backing list shared by all callers. It starts empty and is only appended to, inside
     * loadItems, in index order. Its index is the position that getItem takes. It is
     * package-private, so other classes in this package can reach it directly, without going
     * through the loading step or the lock.
     */
    static ArrayList<ListItem> items = new ArrayList<ListItem>();
    /**
     * Records that the list has been filled. Within this class it is read and written only under
     * the class lock inside loadItems, and that lock is what stops two first calls from both
     * appending. The field is not volatile, so it carries no visibility guarantee when read
     * outside that lock.
     */
    static boolean loaded = false;

    /**
     * Being static synchronized, this method locks on ItemStore.class, so the test of loaded and
     * the long run of appends act as one step for other callers. Example: two threads call
     * getCount at the same moment. The first takes the lock and adds all 304 entries while the
     * second waits. The second then sees loaded true and returns, so the list ends at 304 entries
     * rather than 608. Releasing the lock also makes the filled list visible to the thread that
     * waited.
     */
    public synchronized static void loadItems() {
        // After the first complete fill, a call costs only the lock and this test. loaded is set
        // only after the last append. If a ListItem constructor or an add threw partway, the flag
        // would stay false, and the next call would start appending again after the entries
        // already present.
        if (!loaded){
            // Each entry takes three values: a drawable id from the generated R class, a display
            // string, and an int. In this listing the int equals the index the entry lands at, 0
            // here and 303 for the last. Keep that match when inserting or reordering, because
            // getItem looks entries up by list index, not by this number.
            items.add(new ListItem(R.drawable.rang,"رنگین کمان",0));
            items.add(new ListItem(R.drawable.domino,"دومینو",1));
            items.add(new ListItem(R.drawable.bedal,"پدال",2));
            items.add(new ListItem(R.drawable.setare,"ستاره",3));
            items.add(new ListItem(R.drawable.neyrang,"نیرنگ",4));
            items.add(new ListItem(R.drawable.rabat,"رباط",5));
            items.add(new ListItem(R.drawable.picgoshty,"پیچ گوشتی",6));
            items.add(new ListItem(R.drawable.dastandaz,"دست انداز",7));
            items.add(new ListItem(R.drawable.fedat,"فدات",8));
            items.add(new ListItem(R.drawable.asmoun,"آسمون",9));
            items.add(new ListItem(R.drawable.chaghoukosh,"چاقوکش",10));
            items.add(new ListItem(R.drawable.darchin,"دارچین",11));
            items.add(new ListItem(R.drawable.naghatezaf,"نقاط ضعف",12));
            items.add(new ListItem(R.drawable.tasekabab,"تاس کباب",13));
            items.add(new ListItem(R.drawable.otobos,"اتوبوس",14));
            items.add(new ListItem(R.drawable.zakhmeznaban,"زخم زبان",15));
            items.add(new ListItem(R.drawable.livan,"لیوان",16));
            items.add(new ListItem(R.drawable.serabi,"سیرابی",17));
            items.add(new ListItem(R.drawable.shikpoosh,"شیک پوش",18));
            items.add(new ListItem(R.drawable.bolandgoo,"بلندگو",19));
            items.add(new ListItem(R.drawable.siatik,"سیاتیک",20));
            items.add(new ListItem(R.drawable.setaish,"ستایش",21));
            items.add(new ListItem(R.drawable.bambaran,"بمباران",22));
            items.add(new ListItem(R.drawable.shirtoshir,"شیر تو شیر",23));
            items.add(new ListItem(R.drawable.sizdabedar,"سیزده به در",24));
            items.add(new ListItem(R.drawable.bibaroberg,"بی برو برگرد",25));
            // Some display strings contain a full stop between words. They are stored exactly as
            // written, and nothing in this class splits or interprets them.
            items.add(new ListItem(R.drawable.takhmebofkh,"تخمه.آفتابگردان",26));
            items.add(new ListItem(R.drawable.takhteseyah,"تخته سیاه",27));
            items.add(new ListItem(R.drawable.porton,"پروتون",28));
            items.add(new ListItem(R.drawable.khyarqalami,"خیار قلمی",29));
            items.add(new ListItem(R.drawable.serparast,"سرپرست",30));
            items.add(new ListItem(R.drawable.manzur,"منظور",31));
            items.add(new ListItem(R.drawable.sabt,"مثبت",32));
            items.add(new ListItem(R.drawable.tanis,"تنیس",33));
            items.add(new ListItem(R.drawable.shapour,"شاپور",34));
            items.add(new ListItem(R.drawable.sahari,"از سحری تا.افطار میخورم",35));
            items.add(new ListItem(R.drawable.khimak,"یخمک",36));
            items.add(new ListItem(R.drawable.bonlad,"بنلادن",37));
            items.add(new ListItem(R.drawable.jahanbini,"جهان بینی",38));
            items.add(new ListItem(R.drawable.chinochareg,"چین و چروک",39));
            items.add(new ListItem(R.drawable.hashkiss,"ساکسیفون",40));
            items.add(new ListItem(R.drawable.sarshir,"سرشیر",41));
            items.add(new ListItem(R.drawable.askimo,"اسکیمو",42));
            items.add(new ListItem(R.drawable.abadini,"عابدینی",43));
            items.add(new ListItem(R.drawable.matrix,"ماتریکس",44));
            items.add(new ListItem(R.drawable.gillabi,"گلابی",45));
            items.add(new ListItem(R.drawable.toti,"طوطی",46));
            items.add(new ListItem(R.drawable.mojudi,"موجودی",47));
            items.add(new ListItem(R.drawable.batadin,"بتادین",48));
            items.add(new ListItem(R.drawable.santaafe,"سانتافه",49));
            items.add(new ListItem(R.drawable.yonan,"یونان",50));
            items.add(new ListItem(R.drawable.sarresid,"سررسید",51));
            items.add(new ListItem(R.drawable.khiarmajles,"خیار مجلسی",52));
            items.add(new ListItem(R.drawable.movzemar,"موزمار",53));
            items.add(new ListItem(R.drawable.golgawzaban,"گل گاوزبان",54));
            items.add(new ListItem(R.drawable.nokia,"نوکیا",55));
            items.add(new ListItem(R.drawable.postika,"استنتاج",56));
            items.add(new ListItem(R.drawable.portghal,"پرتقال",57));
            items.add(new ListItem(R.drawable.abgeramken,"آبگرمکن",58));
            items.add(new ListItem(R.drawable.bokari,"بیکاری",59));
            items.add(new ListItem(R.drawable.davtalb,"داوطلبان",60));
            items.add(new ListItem(R.drawable.mokhtar,"مختار",61));
            items.add(new ListItem(R.drawable.oto,"اتومبیل",62));
            items.add(new ListItem(R.drawable.rodrbaesti,"رودربایستی",63));
            items.add(new ListItem(R.drawable.dasthay,"دست های.آلوده",64));
            items.add(new ListItem(R.drawable.haftekesh,"هفتتیرکش",65));
            items.add(new ListItem(R.drawable.gorkhar,"گورخر",66));
            items.add(new ListItem(R.drawable.cheshmandaz,"چشم انداز.زیبا",67));
            // This display string appears again at index 123 with a different drawable. Text
            // therefore does not identify an entry uniquely, and position is the only key the
            // accessors offer.
            items.add(new ListItem(R.drawable.valvshak,"لواشک",68));
            items.add(new ListItem(R.drawable.kharabkardan,"خراب کردن",69));
            items.add(new ListItem(R.drawable.millica,"ملیکا",70));
            items.add(new ListItem(R.drawable.siasatghaltz,"سیاست های.غلط",71));
            items.add(new ListItem(R.drawable.bakabori,"باباقوری",72));
            items.add(new ListItem(R.drawable.mahitabeh,"ماهیتابه",73));
            items.add(new ListItem(R.drawable.mosamam,"مصمم",74));
            items.add(new ListItem(R.drawable.kafgeragen,"کف گرگی",75));
            items.add(new ListItem(R.drawable.borunabadamjan,"بورانی.بادمجان",76));
            items.add(new ListItem(R.drawable.tahyeheva,"تهویه هوا",77));
            items.add(new ListItem(R.drawable.nabatat,"نباتات",78));
            items.add(new ListItem(R.drawable.semnan,"سمنان",79));
            items.add(new ListItem(R.drawable.basirat,"بصیرت",80));
            items.add(new ListItem(R.drawable.markbat,"مرکبات",81));
            items.add(new ListItem(R.drawable.sadeghaneh,"صادقانه",82));
            items.add(new ListItem(R.drawable.razume,"رزومه",83));
            items.add(new ListItem(R.drawable.sarpichi,"سرپیچی",84));
            items.add(new ListItem(R.drawable.salamaz,"سلام از ماست",85));
            items.add(new ListItem(R.drawable.sherkat,"شرکت",86));
            items.add(new ListItem(R.drawable.sirdarande,"شیر درنده",87));
            items.add(new ListItem(R.drawable.khakshir,"خاکشیر",88));
            items.add(new ListItem(R.drawable.nakhale,"نخاله",89));
            items.add(new ListItem(R.drawable.mahdood,"محدود",90));
            items.add(new ListItem(R.drawable.saghetela,"ساقه طلایی",91));
            items.add(new ListItem(R.drawable.sarneshin,"سرنشین",92));
            items.add(new ListItem(R.drawable.telatem,"تلاطم",93));
            items.add(new ListItem(R.drawable.karmoubar,"کرم موبر",94));
            items.add(new ListItem(R.drawable.tabsare,"تبصره",95));
            items.add(new ListItem(R.drawable.ashti,"آشتی",96));
            items.add(new ListItem(R.drawable.poldar,"پولدار",97));
            items.add(new ListItem(R.drawable.dering,"درنگ",98));
            items.add(new ListItem(R.drawable.khardel,"خردل",99));
            items.add(new ListItem(R.drawable.ghandahar,"قندهار",100));
            items.add(new ListItem(R.drawable.timor13cng,"تیمور لنگ",101));
            items.add(new ListItem(R.drawable.sefat,"صفت",102));
            items.add(new ListItem(R.drawable.robahemakar,"روباه مکار",103));
            items.add(new ListItem(R.drawable.piran,"پیراهن",104));
            items.add(new ListItem(R.drawable.forsat,"فرصت",105));
            items.add(new ListItem(R.drawable.haftejari,"هفته جاری",106));
            items.add(new ListItem(R.drawable.noankonjedi,"نون کنجدی",107));
            items.add(new ListItem(R.drawable.kristal,"کریستال",108));
            items.add(new ListItem(R.drawable.setitavan,"سیتی اسکن",109));
            items.add(new ListItem(R.drawable.kolasdir,"کلاس دایر.است",110));
            items.add(new ListItem(R.drawable.masti,"مستوفی",111));
            items.add(new ListItem(R.drawable.oksoamal,"عکس العمل",112));
            items.add(new ListItem(R.drawable.shakhshanh,"شاخ و شانه",113));
            items.add(new ListItem(R.drawable.shirsamavar,"شیر سماور",114));
            items.add(new ListItem(R.drawable.delkhoshkerdan,"دلخوش کردن",115));
            items.add(new ListItem(R.drawable.karovan,"کاروان",116));
            items.add(new ListItem(R.drawable.jahat,"جهت",117));
            items.add(new ListItem(R.drawable.ghatesaban,"اعتصاب غذا",118));
            items.add(new ListItem(R.drawable.mashkafi,"موشکافی",119));
            items.add(new ListItem(R.drawable.pavarchin,"پاورچین",120));
            items.add(new ListItem(R.drawable.pedaramdord,"پدرم را.در آورد",121));
            items.add(new ListItem(R.drawable.seybzamini,"سیب زمینی",122));
            items.add(new ListItem(R.drawable.sadaghaneh,"صادقانه",123));
            items.add(new ListItem(R.drawable.vakalatam,"وکالت تام",124));
            items.add(new ListItem(R.drawable.handsi,"هندسی",125));
            items.add(new ListItem(R.drawable.dorantalaei,"دوران طلایی",126));
            items.add(new ListItem(R.drawable.cheshmoselah,"چشم مسلح",127));
            items.add(new ListItem(R.drawable.zelatin,"ژلاتین",128));
            items.add(new ListItem(R.drawable.chanbereh,"چنبره",129));
            items.add(new ListItem(R.drawable.biskotbaliss,"بسکتبالیست",130));
            items.add(new ListItem(R.drawable.kaleckapache,"کله پاچه",131));
            items.add(new ListItem(R.drawable.cardasti,"کاردستی",132));
            items.add(new ListItem(R.drawable.pichasham,"پیچ شمرون",133));
            items.add(new ListItem(R.drawable.askerinat,"اسکرین شات",134));
            items.add(new ListItem(R.drawable.latmahalle,"لات محله",135));
            items.add(new ListItem(R.drawable.peteros,"پتروس",136));
            items.add(new ListItem(R.drawable.jahikhandan,"جهشی خواندن",137));
            items.add(new ListItem(R.drawable.maskoni,"مسکونی",138));
            items.add(new ListItem(R.drawable.kaynat,"کاینات",139));
            items.add(new ListItem(R.drawable.behnos,"بهنوش.بختیاری",140));
            items.add(new ListItem(R.drawable.javanatel,"جوان آتل.و باطل",141));
            items.add(new ListItem(R.drawable.heydarbaba,"حیدربابا",142));
            items.add(new ListItem(R.drawable.zirabzani,"زیرآبزنی",143));
            items.add(new ListItem(R.drawable.toleseng,"توله سگ",144));
            items.add(new ListItem(R.drawable.sarvaran,"سروان",145));
            items.add(new ListItem(R.drawable.mahtab,"مهتاب",146));
            items.add(new ListItem(R.drawable.dastforosh,"دست فروش",147));
            items.add(new ListItem(R.drawable.asyekrim,"آیس کریم",148));
            items.add(new ListItem(R.drawable.kalahbardar,"کلاه بردار",149));
            items.add(new ListItem(R.drawable.finland,"فنلاند",150));
            items.add(new ListItem(R.drawable.otomobilrani,"اتومبیل رانی",151));
            items.add(new ListItem(R.drawable.moshtarak,"مشترک",152));
            items.add(new ListItem(R.drawable.iran,"ایران",153));
            items.add(new ListItem(R.drawable.pantomim,"پانتومیم",154));
            items.add(new ListItem(R.drawable.packet,"پاکت",155));
            items.add(new ListItem(R.drawable.dodarebazi,"دو دره باز",156));
            items.add(new ListItem(R.drawable.tahkim,"تحکیم",157));
            items.add(new ListItem(R.drawable.tahdig,"ته دیگ",158));
            items.add(new ListItem(R.drawable.kamionhijdehcharkhi,"کامیون هیجده.چرخ",159));
            items.add(new ListItem(R.drawable.spidar,"سپیدار",160));
            items.add(new ListItem(R.drawable.serafkonandeh,"سرافکنده",161));
            items.add(new ListItem(R.drawable.eskandr,"اسکندر",162));
            items.add(new ListItem(R.drawable.delshodegan,"دلشدگان",163));
            items.add(new ListItem(R.drawable.pirsetlefon,"پریز تلفن",164));
            items.add(new ListItem(R.drawable.bandegan,"بندگان",165));
            items.add(new ListItem(R.drawable.khamse,"خمسه",166));
            items.add(new ListItem(R.drawable.leikdare,"لایک داره",167));
            items.add(new ListItem(R.drawable.eftarzani,"افترا زنی",168));
            items.add(new ListItem(R.drawable.mastmali,"ماست مالی",169));
            items.add(new ListItem(R.drawable.asibpazir,"آسیب پذیر",170));
            items.add(new ListItem(R.drawable.sorosehat,"سروش صحت",171));
            items.add(new ListItem(R.drawable.korfarerafton,"از کوره.در رفتن",172));
            items.add(new ListItem(R.drawable.bazar,"بازار",173));
            items.add(new ListItem(R.drawable.arghnon,"ارغنون",174));
            items.add(new ListItem(R.drawable.jame,"مسجد جامع",175));
            items.add(new ListItem(R.drawable.zanburgavi,"زنبور گاوی",176));
            items.add(new ListItem(R.drawable.abzirekah,"آب زیر کاه",177));
            items.add(new ListItem(R.drawable.belouz,"بلوتوث",178));
            items.add(new ListItem(R.drawable.gullaleh,"گل لاله",179));
            items.add(new ListItem(R.drawable.sangi,"سنگ پا",180));
            items.add(new ListItem(R.drawable.plastic,"پلاستیک",181));
            items.add(new ListItem(R.drawable.limozin,"لیموزین",182));
            items.add(new ListItem(R.drawable.lamin,"ملامین",183));
            items.add(new ListItem(R.drawable.nisan,"نیسان",184));
            items.add(new ListItem(R.drawable.noodar,"نمودار",185));
            items.add(new ListItem(R.drawable.asmankhrash,"آسمان خراش",186));
            items.add(new ListItem(R.drawable.mahshahr,"ماهشهر",187));
            items.add(new ListItem(R.drawable.charho,"چهارچوب",188));
            items.add(new ListItem(R.drawable.ghayegh,"قایق بادی",189));
            items.add(new ListItem(R.drawable.precin,"پرچین",190));
            items.add(new ListItem(R.drawable.cifon,"سیفون",191));
            items.add(new ListItem(R.drawable.bemar,"بیمار",192));
            items.add(new ListItem(R.drawable.istek,"ایستک",193));
            items.add(new ListItem(R.drawable.setare_donbale,"ستاره.دنباله دار",194));
            items.add(new ListItem(R.drawable.draber,"دربدر",195));
            items.add(new ListItem(R.drawable.dalvapas,"دلواپس",196));
            items.add(new ListItem(R.drawable.divar,"دیوار",197));
            items.add(new ListItem(R.drawable.gulazar,"گلزار",198));
            items.add(new ListItem(R.drawable.achar,"آچار فرانسه",199));
            items.add(new ListItem(R.drawable.balonc,"بلوغ",200));
            items.add(new ListItem(R.drawable.chobdasti,"چوب دستی",201));
            items.add(new ListItem(R.drawable.diport,"دیپورت",202));
            items.add(new ListItem(R.drawable.kalayekharji,"کالای خارجی",203));
            items.add(new ListItem(R.drawable.basfanji,"باب اسفنجی",204));
            items.add(new ListItem(R.drawable.arusi,"عروسی",205));
            items.add(new ListItem(R.drawable.kevach,"کواچ",206));
            items.add(new ListItem(R.drawable.certasari,"سرتاسری",207));
            // First use of the four-argument constructor. From here on, an extra trailing string
            // is passed for some entries only, and the rest keep the three-argument form, so
            // ListItem provides both constructors.
            items.add(new ListItem(R.drawable.benzin,"بنزین",208,"نگار کاظمی"));
            items.add(new ListItem(R.drawable.chargushti,"چرخ گوشت",209));
            items.add(new ListItem(R.drawable.hatdagh,"هات داگ",210));
            items.add(new ListItem(R.drawable.bifestrogenov,"بیف.استراگانوف",211));
            items.add(new ListItem(R.drawable.aak,"ونک",212));
            items.add(new ListItem(R.drawable.draekola,"دراکولا",213));
            items.add(new ListItem(R.drawable.mazdor,"مزدور",214));
            items.add(new ListItem(R.drawable.dastrasi,"دسترسی",215));
            items.add(new ListItem(R.drawable.amirica,"آمریکا",216));
            items.add(new ListItem(R.drawable.daftarkhane,"دفترخانه",217));
            items.add(new ListItem(R.drawable.istahe_feza,"ایستگاه.فضایی",218));
            items.add(new ListItem(R.drawable.mordkab,"مرغابی",219));



            // Numbering continues at 220 straight after 219. The blank lines here, and those
            // between later groups of ten, are layout only; indices stay contiguous through to
            // 303.
            items.add(new ListItem(R.drawable.vaghtkoshi,"وقت کشی",220));
            items.add(new ListItem(R.drawable.mahi_dodi,"ماهی دودی",221));
            items.add(new ListItem(R.drawable.lakoz,"لاکتوز",222));
            items.add(new ListItem(R.drawable.boshahr,"بوشهر",223));
            items.add(new ListItem(R.drawable.mohafez,"محافظ",224));
            items.add(new ListItem(R.drawable.atasse,"عطسه",225,"بهرام نیکپور"));
            items.add(new ListItem(R.drawable.sorkhorde,"سرخورده",226));
            items.add(new ListItem(R.drawable.kadilak,"کادیلاک",227));
            items.add(new ListItem(R.drawable.panasonic,"پاناسونیک",228,"کاوه رستگار"));
            items.add(new ListItem(R.drawable.ketabdarsi,"کتاب درسی",229,"فرهاد صالحی"));

            items.add(new ListItem(R.drawable.ensan,"انسان",230));
            items.add(new ListItem(R.drawable.taiwan,"تایوان",231,"لیلا فرجی"));
            items.add(new ListItem(R.drawable.beshghab,"بشقاب",232,"شیما یزدانی"));
            items.add(new ListItem(R.drawable.hindostan,"هندوستان",233,"پیمان اکرمی"));
            items.add(new ListItem(R.drawable.miimon,"میمون",234));
            items.add(new ListItem(R.drawable.pardis,"پردیس",235,"مهسا طاهری"));
            items.add(new ListItem(R.drawable.tablo,"تابلو",236,"فرهاد صالحی"));
            items.add(new ListItem(R.drawable.mazarsharif,"مزارشریف",237));
            items.add(new ListItem(R.drawable.solok,"سلوک",238));
            items.add(new ListItem(R.drawable.meftaxr,"مفتخر",239));

            items.add(new ListItem(R.drawable.asbbokhar,"اسب بخار",240,"کیوان شریفی"));
            items.add(new ListItem(R.drawable.sarfehjoui,"صرفه جویی",241));
            items.add(new ListItem(R.drawable.dohat,"دهات",242));
            items.add(new ListItem(R.drawable.hait,"هیات",243));
            items.add(new ListItem(R.drawable.lifan,"لیفان",244));
            items.add(new ListItem(R.drawable.klinik,"کلینیک",245,"ترانه سلیمی"));
            items.add(new ListItem(R.drawable.tahghir,"تحقیر",246));
            items.add(new ListItem(R.drawable.tanbak,"تنبک",247,"آرش فاضلی"));
            items.add(new ListItem(R.drawable.kermanshah,"کرمانشاه",248,"آرش فاضلی"));
            items.add(new ListItem(R.drawable.manitor,"مانیتور",249,"آرش فاضلی"));

            items.add(new ListItem(R.drawable.dastandarkar,"دست اندر کار",250));
            items.add(new ListItem(R.drawable.taksi,"تاکسی",251,"رامین کریمی"));
            items.add(new ListItem(R.drawable.aflatun,"افلاطون",252));
            items.add(new ListItem(R.drawable.tahvil,"تحویل",253));
            items.add(new ListItem(R.drawable.charkhabal,"چرخبال",254));
            items.add(new ListItem(R.drawable.mostomal,"مشت و مال",255));
            items.add(new ListItem(R.drawable.nokaram,"نوکرم",256));
            items.add(new ListItem(R.drawable.charli,"چارلی چاپلین",257));
            items.add(new ListItem(R.drawable.demgarm,"دمت گرم",258));
            items.add(new ListItem(R.drawable.sepahian,"سپاهیان",259));

            items.add(new ListItem(R.drawable.tasvie,"تسویه حساب",260));
            items.add(new ListItem(R.drawable.scpas,"سپاس",261));
            items.add(new ListItem(R.drawable.cenar,"چنار",262,"جعفری"));
            items.add(new ListItem(R.drawable.poshtibn,"پشتیبان",263));
            items.add(new ListItem(R.drawable.kalsek,"کالسکه",264));
            items.add(new ListItem(R.drawable.khoraf,"خروار",265));
            items.add(new ListItem(R.drawable.katatak,"کت تک",266,"فرهاد صالحی"));
            items.add(new ListItem(R.drawable.orze,"آرزو",267));
            items.add(new ListItem(R.drawable.tirerozi,"تیره روزی",268));
            items.add(new ListItem(R.drawable.sorati,"صورتی",269));

            items.add(new ListItem(R.drawable.du,"دو به دو",270));
            items.add(new ListItem(R.drawable.bedmninton,"بدمینتون",271,"هومن توکلی"));
            items.add(new ListItem(R.drawable.kabab,"کباب چنجه",272));
            items.add(new ListItem(R.drawable.vahed,"واحد",273));
            items.add(new ListItem(R.drawable.abji,"آبجی کوچیکه",274,"داریوش منصوری"));
            items.add(new ListItem(R.drawable.ghermesabzi,"قرمه سبزی",275));
            items.add(new ListItem(R.drawable.durbin,"دوربین",276));
            items.add(new ListItem(R.drawable.kimikhabi,"کی می خوابی",277));
            items.add(new ListItem(R.drawable.astekam,"استحکام",278));
            items.add(new ListItem(R.drawable.jarokashi,"جاروکش",279,"داریوش منصوری"));

            items.add(new ListItem(R.drawable.wilai,"ویلای ساحلی",280,"سهراب نوری"));
            items.add(new ListItem(R.drawable.futbal,"فوتبال",281));
            items.add(new ListItem(R.drawable.paian,"پایان",282));
            items.add(new ListItem(R.drawable.ashktocheshm,"اشک تو چشمم.حلقه زده",283));
            items.add(new ListItem(R.drawable.astikkamion,"لاستیک کامیون",284));
            items.add(new ListItem(R.drawable.farushgah,"فروشگاه.زنجیره ای",285,"داریوش منصوری"));
            items.add(new ListItem(R.drawable.abasbandar,"بندر عباس",286));
            items.add(new ListItem(R.drawable.paymal,"پایمال",287));
            items.add(new ListItem(R.drawable.babak,"بابک",288,"یاسر و بردیا"));
            items.add(new ListItem(R.drawable.dibacheh,"دیباچه",289));

            items.add(new ListItem(R.drawable.moshtari,"مشتری",290));
            items.add(new ListItem(R.drawable.talaban,"تلکابین",291,"نوید صدری"));
            items.add(new ListItem(R.drawable.barakas,"برعکس",292));
            items.add(new ListItem(R.drawable.superkarbit,"سوپر مارکت",293));
            items.add(new ListItem(R.drawable.asyab,"آسیاب ",294));
            items.add(new ListItem(R.drawable.vbstegan,"وابستگان",295));
            items.add(new ListItem(R.drawable.hangam,"هنگام",296));
            items.add(new ListItem(R.drawable.khane,"دود از کنده.بلند میشه",297));
            items.add(new ListItem(R.drawable.koteni,"کتونی",298));
            items.add(new ListItem(R.drawable.shabox,"شامپو",299,"امید فرهمند"));

            items.add(new ListItem(R.drawable.mohitise,"محیط اسیدی",300));
            items.add(new ListItem(R.drawable.hoselekrdan,"حوصله کردن",301));
            items.add(new ListItem(R.drawable.trabche,"تربچه",302));
            items.add(new ListItem(R.drawable.poti,"پتوی دو.نفره",303));

            // Set last, after all 304 appends, so the flag is never true while the fill is still
            // running. Nothing in this class resets it or removes from items, so once filled the
            // catalogue stays the same for the life of the process.
            loaded=true;
        }

    }

    /**
     * Returns the entry at a zero-based list position, after making sure the list is filled. Valid
     * positions run from 0 to 303. ArrayList.get throws IndexOutOfBoundsException for anything
     * else, for example getItem(304) or getItem(-1). The object held in the list is returned, not
     * a copy, so every caller asking for the same position gets the same ListItem instance.
     */
    public static ListItem getItem(int position) {
        // Called on every lookup, not just the first, so a caller never needs a separate setup
        // step. Once the list is filled, this is just the synchronized test of loaded. Taking that
        // lock also lets this thread see the entries another thread appended.
        loadItems();
        // This read happens outside the lock. It relies on the class itself appending nothing
        // after loaded became true, so the size and contents cannot change under a caller.
        return items.get(position);
    }

    /**
     * Reports how many entries the catalogue holds, 304 once filled. Pair it with getItem to walk
     * positions 0 to getCount() minus one without going out of range.
     */
    public static int getCount() {
        // Forces the fill first, so the reported count is never the empty list's 0 just because no
        // lookup has happened yet.
        loadItems();
        return items.size();
    }
}
