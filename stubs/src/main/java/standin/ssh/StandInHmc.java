// Stand-in (stubs/) for the hardware console's (HMC's) command line over SSH, which cannot be had here: the
// commands the program's AcsHmcConnection and AcsHMCOperative send (lssyscfg, lsrefcode, lsled, lssysconn,
// lshmc -L, chsysstate, chsyscfg), answered from the state of one managed system with one partition, in the
// HMC's "name=value,..." or -F output. The managed system is named by the setting standin.hmc.system; the
// partition (id 1) is the service tools stand-in's system (standin.sts.name, type, model, serial, src).
// StandInSshHost runs these commands.
package standin.ssh;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.sts.StandInServiceTools;

final class StandInHmc
{
    private static final String SYSTEM = System.getProperty("standin.hmc.system", "STANDIN-SYS");
    private static final String TYPE = System.getProperty("standin.sts.type", "9999"), MODEL = System.getProperty("standin.sts.model", "999");
    private static final String SERIAL = System.getProperty("standin.sts.serial", "99-00001").replace("-", "");
    private static String s_state = "Running", s_keylock = "norm", s_iplSource = "b";
    /** The partition's reference codes, newest first: time stamp, then the words. */
    private static final List<String[]> s_refcodes = new ArrayList<>();

    static
    {
        refcode(System.getProperty("standin.sts.src", "00000000").split(","));
    }

    private static synchronized void refcode(String... words)
    {
        String[] line = new String[1 + words.length];
        line[0] = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date());
        System.arraycopy(words, 0, line, 1, words.length);
        s_refcodes.add(0, line);
    }

    /** Runs the command; -1 when it is not an HMC command. */
    static synchronized int run(String name, List<String> args, PrintStream out, PrintStream err)
    {
        Map<String, String> opt = new LinkedHashMap<>();
        for (int i = 0; i < args.size(); i++)
            if (args.get(i).startsWith("-"))
                opt.put(args.get(i), i + 1 < args.size() && !args.get(i + 1).startsWith("-") ? args.get(++i) : "");
        if (!name.matches("lssyscfg|lsrefcode|lsled|lssysconn|lshmc|chsysstate|chsyscfg"))
            return -1;
        if (opt.containsKey("-m") && !SYSTEM.equals(opt.get("-m")))
        {
            err.println("HSCL8012 The managed system " + opt.get("-m") + " was not found.");
            return 1;
        }
        String filter = opt.getOrDefault("--filter", "lpar_ids=1");
        if (!filter.equals("lpar_ids=1") && !filter.isEmpty())
            return 0;
        Map<String, String> part = new LinkedHashMap<>();
        part.put("name", StandInServiceTools.systemName());
        part.put("lpar_id", "1");
        part.put("state", s_state);
        part.put("lpar_keylock", s_keylock);
        part.put("ipl_source", s_iplSource);
        part.put("logical_serial_num", SERIAL.substring(Math.max(0, SERIAL.length() - 7)) + "1");
        part.put("os_version", "IBM i Licensed Internal Code " + System.getProperty("standin.host.vrm", "V7R4M0"));
        part.put("curr_profile", "normal");
        switch (name + " " + opt.getOrDefault("-r", ""))
        {
            case "lssyscfg sys":
                Map<String, String> sys = new LinkedHashMap<>();
                sys.put("name", SYSTEM);
                sys.put("type_model", TYPE + "-" + MODEL);
                sys.put("serial_num", SERIAL);
                sys.put("os400_capable", "1");
                out.println(format(sys, opt.get("-F")));
                return 0;
            case "lssyscfg lpar":
                out.println(format(part, opt.get("-F")));
                return 0;
            case "lsled sa":
                out.println("lpar_id=1,lpar_name=" + part.get("name") + ",state=off"); // the attention LED: no attention
                return 0;
            case "lssysconn all":
                out.println(TYPE + "-" + MODEL + "*" + SERIAL);
                return 0;
            case "lshmc ":
                out.println("locales=en_US");
                return 0;
            case "lsrefcode lpar":
                int n = Integer.parseInt(opt.getOrDefault("-n", "1"));
                for (String[] line : s_refcodes.subList(0, Math.min(n, s_refcodes.size())))
                {
                    StringBuilder b = new StringBuilder("lpar_id=1,time_stamp=" + line[0] + ",refcode=" + line[1]);
                    for (int w = 2; w < line.length; w++)
                        b.append(",word").append(w).append('=').append(line[w]);
                    out.println(b);
                }
                return 0;
            case "chsysstate lpar":
                String op = opt.get("-o");
                if (op.equals("shutdown"))
                    s_state = opt.containsKey("--restart") ? "Running" : "Not Activated";
                else if (op.equals("on"))
                    s_state = "Running";
                else if (op.equals("chkey"))
                    s_keylock = opt.get("-k");
                System.out.println("hmc: chsysstate -o " + op);
                return 0;
            case "chsyscfg lpar":
                String in = opt.getOrDefault("-i", "");
                if (in.matches("ipl_source=[abcd],.*"))
                    s_iplSource = in.substring(11, 12);
                System.out.println("hmc: chsyscfg -i " + in);
                return 0;
            default:
                err.println(name + ": the option -r " + opt.get("-r") + " is not valid.");
                return 1;
        }
    }

    /** The HMC's output: "name=value,..." or, with -F, the named values separated by commas. */
    private static String format(Map<String, String> values, String fields)
    {
        List<String> r = new ArrayList<>();
        if (null == fields || fields.isEmpty())
            values.forEach((k, v) -> r.add(k + "=" + v));
        else
            for (String f : fields.split(","))
                r.add(values.getOrDefault(f, "null"));
        return String.join(",", r);
    }
}
